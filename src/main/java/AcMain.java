/*
 * Builds a window with a volume and a reverb slider, each joined to a command kept by name, then
 * loops forever receiving the device's datagrams. Building the window and handling every message
 * both run on the Swing event thread, so the sliders and the map are touched only there, while the
 * main thread just blocks on the socket.
 */
import java.awt.GridLayout;
import java.net.*;
import java.util.*;
import javax.swing.*;

/**
 * Start of the program: a window with the sliders, the device's messages handed to their commands
 */
class AcMain
{
    /** Commands by the name of their slider */
    static Map<String, IrCmd> cmds = new HashMap<>();

    /** Shows the sliders and processes the messages of the device at host args[0], port args[1] */
    public static void main(String[] args) throws Exception
    {
        IrCmd.socket = new DatagramSocket();
        // These statics are set before any slider exists because every command sends through them;
        // args[0] is the host and args[1] the port.
        IrCmd.device = new InetSocketAddress(args[0], Integer.parseInt(args[1]));
        // This is queued before any message, so both commands are in the map before process first
        // runs.
        SwingUtilities.invokeLater(() ->
        {
            JFrame frame = new JFrame("Audio");
            frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
            frame.setLayout(new GridLayout(0, 1));
            frame.add(slider("volume", false));
            frame.add(slider("reverb", true));
            frame.pack();
            frame.setVisible(true);
        });
        DatagramPacket packet = new DatagramPacket(new byte[1024], 1024);
        while (true)
        {
            IrCmd.socket.receive(packet);
            // Only the received length is used, so "SET SL volume 42\n" becomes "SET SL volume
            // 42"; the text is copied out before the buffer is reused.
            String data = new String(packet.getData(), 0, packet.getLength()).trim();
            // An exception on the event thread is printed there and the program goes on.
            SwingUtilities.invokeLater(() -> process(data));
        }
    }

    /** Creates the named slider and its command, effect or basic, which sends each level the user sets */
    static AcSlider slider(String name, boolean effect)
    {
        AcSlider slider = new AcSlider(name);
        IrCmd cmd = effect ? new IrCmdEffectSlider(slider) : new IrCmdSlider(slider);
        cmds.put(name, cmd);
        slider.addChangeListener(e ->
        {
            // A device update sets volumeLevel first, so its level is not sent back.
            if (slider.getValue() != slider.volumeLevel)
            {
                cmd.send(slider.getValue());
                slider.volumeLevel = slider.getValue();
            }
        });
        return slider;
    }

    /** Hands a device message, "ACTION TYPE name value", to the named slider's command */
    static void process(String data)
    {
        // For "ENABLE SL volume 0", args[2] is "volume" and args[3] is "0", which disables that
        // slider; any other action is ignored.
        String[] args = data.split(" ");
        IrCmd cmd = cmds.get(args[2]);
        if (data.startsWith("SET SL "))
            cmd.processUpdate(data);
        else if (data.startsWith("ENABLE SL "))
            cmd.setEnabled(args[3].equals("1"));
        else if (data.startsWith("DSP SL "))
            cmd.setDspEnabledControl(args[3].equals("1"));
    }
}
