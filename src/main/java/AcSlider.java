import javax.swing.BorderFactory;
import javax.swing.JSlider;

/**
 * Slider for one level of the device, named by its titled border
 */
class AcSlider extends JSlider
{
    /** Level last received from or sent to the device */
    public int volumeLevel = getValue();

    /** Constructs a slider, name shown on it and its accessible name */
    public AcSlider(String name) { setBorder(BorderFactory.createTitledBorder(name)); }
}
