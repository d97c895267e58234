/*
 * Holds what all control commands share: one static socket and device address used for every send,
 * the control's name, and a datagram that a subclass builds with makeDatagram and then sends with
 * send(). Enable and DSP requests both end in setEnabled unless a subclass overrides
 * setDspEnabledControl.
 */
import java.io.IOException;
import java.net.*;

/**
 * Base of the objects that process the device's messages for one control and send its changes to the device
 */
abstract class IrCmd
{
    /** Socket the commands are sent through */
    static DatagramSocket socket;

    /** Address of the device */
    static SocketAddress device;

    /** Name of the control, put before each value sent */
    protected String name;

    /** Enabled state applied to the control on each update */
    protected boolean enabledOverride = true;

    /** Datagram to be sent by send() */
    protected DatagramPacket datagram;

    /** Constructs an object for the named control */
    public IrCmd(String name) { this.name = name; }

    /** Makes a datagram of the text addressed to the device */
    protected DatagramPacket makeDatagram(String text)
    {
        // The text is encoded with the platform's default charset.
        byte[] bytes = text.getBytes();
        // The datagram is addressed to the static device, so that field must be set before any
        // datagram is made.
        return new DatagramPacket(bytes, bytes.length, device);
    }

    /** Sends the datagram to the device */
    protected void send()
    {
        try
        {
            // This sends whatever datagram was stored last, and all commands share this one
            // socket.
            socket.send(datagram);
        }
        catch (IOException e)
        {
            // Callers declare no exception, so a failed send is only reported.
            e.printStackTrace();
        }
    }

    /** Process an update notification */
    protected abstract void processUpdate(String data);

    /** Process enable/disable request */
    protected abstract void setEnabled(boolean enable);

    /** Creates and sends the message for a value */
    protected abstract void send(int value);

    /** Enables or disables the control on a DSP change, as an enable/disable request does */
    protected void setDspEnabledControl(boolean enable) { setEnabled(enable); }
}
