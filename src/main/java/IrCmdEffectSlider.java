/**
 * Object for processing effects sliders update notifications, enable/disable commands and button push commands
 *
 * This is very similar to basic slider but disabled commands won't re-enable the slider disabled by DSP changes
 *
 * @see IrCmdSlider
 */
class IrCmdEffectSlider extends IrCmdSlider
{
    /**
     * Constructs an object that handles the specified slider
     *
     * @param slider The slider to be controlled by this object
     */
    public IrCmdEffectSlider(AcSlider slider) { super(slider); }

    /**
     * Enables or disables control of effect slider
     * <p>
     * In addition to enabling or disabling the slider, updates the override variable so users of it know the slider's enabled status
     *
     * @param enable the slider will be enabled if this is true otherwise disabled
     */
    @Override protected void setDspEnabledControl(boolean enable)
    {
        // Recorded before changing the slider, so a later enable command cannot re-enable a slider
        // that DSP changes turned off.
        enabledOverride = enable;
        slider.setEnabled(enable);
    }

    /**
     * Process enable/disable request
     * <p>
     * Slider will only be enabled if the override is true as well
     *
     * @param enable Boolean determining if you want to enable or disable
     */
    @Override protected void setEnabled(boolean enable)
    {
        // A disable command always disables, but an enable command takes effect only while DSP
        // control allows it. The override itself is left unchanged here.
        slider.setEnabled(enable && enabledOverride);
    }
}
