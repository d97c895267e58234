/**
* Object for processing slider update notifications, enable/disable commands and button push commands
*/
class IrCmdSlider extends IrCmd
{
    /** Slider object for configuration */
    protected AcSlider slider;

    /**
     * Constructs an object that handles the specified slider
     *
     * @param slider The slider to be controlled by this object
     */
    public IrCmdSlider(AcSlider slider)
    {
        super(slider.getAccessibleContext().getAccessibleName());
        this.slider = slider;
    }

    /**
     * Process a slider update notification
     * <p>
     * The level is taken from the last space-separated field of the message
     * @param data Update message for the slider
     */
    @Override protected void processUpdate(String data)
    {
        // args        = [ SET SL slname level ]
        //  1. action  = 'SET'
        //  2. 'SL'
        //  3. slname
        //  4. level
        slider.setEnabled(enabledOverride);
        // Takes everything after the last space, so "SET SL vol 42" gives 42. A message with no
        // space is parsed whole, and a non-numeric level throws NumberFormatException.
        slider.volumeLevel = Integer.valueOf(data.substring(data.lastIndexOf(' ')+1));
        slider.setValue(slider.volumeLevel);
    }

    /**
     * Process enable/disable request
     * <p>
     * The override is stored so later updates restore the same enabled state
     *
     * @param override Boolean determining if its enabled or disabled
     */
    @Override protected void setEnabled(boolean override)
    {
        // Stored so each later update applies this same enabled state to the slider.
        enabledOverride = override;
        slider.setEnabled(enabledOverride);
    }

    /**
     * Creates and Sends the message away
     * <p>
     * Override send function as sliders only need to send the value
     *
     * @param volume value of slider slide
     */
    @Override protected void send(int volume)
    {
        // Only the value follows the name and one space, so volume 42 adds " 42".
        datagram = super.makeDatagram(name + " " + volume);
        super.send();
    }
}
