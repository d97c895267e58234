/*
 * Drives the sliders through AcMain.slider and AcMain.process on the test thread, with a loopback
 * socket playing the device and receiving what the sliders send.
 */
import static org.junit.Assert.*;

import java.net.*;
import org.junit.Test;

/**
 * Tests the sliders as AcMain joins them, with a socket on localhost as the device
 */
public class AcMainTest
{
    /** A device update sets the level and is not sent back; the user's level reaches the device */
    @Test public void updateAndSend() throws Exception
    {
        DatagramSocket device = new DatagramSocket(0, InetAddress.getLoopbackAddress());
        // A lost datagram then fails the test after 2000 ms instead of blocking it forever.
        device.setSoTimeout(2000);
        IrCmd.socket = new DatagramSocket();
        IrCmd.device = device.getLocalSocketAddress();
        AcSlider slider = AcMain.slider("volume", false);
        AcMain.process("SET SL volume 42");
        assertEquals(42, slider.getValue());
        assertTrue(slider.isEnabled());
        // The new value 7 differs from the stored 42, so the change listener sends it.
        slider.setValue(7);
        DatagramPacket packet = new DatagramPacket(new byte[64], 64);
        device.receive(packet);
        // The message is the control's name, a space, and then the value.
        assertEquals("volume 7", new String(packet.getData(), 0, packet.getLength()));
        assertThrows(NumberFormatException.class, () -> AcMain.process("SET SL volume x"));
    }

    /** Enable commands keep through updates, and only DSP changes re-enable an effect slider */
    @Test public void enable()
    {
        AcSlider volume = AcMain.slider("volume", false);
        AcSlider reverb = AcMain.slider("reverb", true);
        // The disabled state must hold through the update that follows.
        AcMain.process("ENABLE SL volume 0");
        AcMain.process("SET SL volume 5");
        assertFalse(volume.isEnabled());
        AcMain.process("DSP SL volume 0");
        AcMain.process("ENABLE SL volume 1");
        assertTrue(volume.isEnabled());
        // After DSP is turned off, an enable request no longer re-enables the effect slider; only
        // turning DSP back on does, unlike the basic volume slider above.
        AcMain.process("DSP SL reverb 0");
        AcMain.process("ENABLE SL reverb 1");
        assertFalse(reverb.isEnabled());
        AcMain.process("DSP SL reverb 1");
        assertTrue(reverb.isEnabled());
    }
}
