/*
 * Sets up a headless emulator device once per VM and starts MIDlets in it for the tests. init
 * builds an emulator context whose display, input method, device display and font manager are
 * fixed objects, hands it to Common, then gives Game a 240 x 320 screen with its centre at
 * 120,160. start reuses that Common, so init must have run first, or start fails on a null
 * emulator.
 */
package app.game;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.microemu.DisplayComponent;
import org.microemu.EmulatorContext;
import org.microemu.app.Common;
import org.microemu.app.ui.noui.NoUiDisplayComponent;
import org.microemu.app.util.DeviceEntry;
import org.microemu.device.DeviceDisplay;
import org.microemu.device.FontManager;
import org.microemu.device.InputMethod;
import org.microemu.device.j2se.J2SEDevice;
import org.microemu.device.j2se.J2SEDeviceDisplay;
import org.microemu.device.j2se.J2SEFontManager;
import org.microemu.device.j2se.J2SEInputMethod;

// Sets up the emulator's device headless, so that tests can make lcdui Images and Fonts.
final class TestDevice {
    /**
     * Set only as init's last step, so an init that throws part way leaves it false and the next
     * call tries again.
     */
    private static boolean ready;
    private static Common emulator;

    static synchronized void init() {
        if (ready) {
            return;
        }
        // Set before any emulator device class is built below, so nothing needs a window.
        System.setProperty("java.awt.headless", "true");
        final DisplayComponent display = new NoUiDisplayComponent();
        final InputMethod input = new J2SEInputMethod();
        EmulatorContext context = new EmulatorContext() {
            // Here this is the anonymous context, so the device display is tied to the very
            // context that returns it.
            private final DeviceDisplay deviceDisplay = new J2SEDeviceDisplay(this);
            private final FontManager fonts = new J2SEFontManager();

            public DisplayComponent getDisplayComponent() {
                return display;
            }

            public InputMethod getDeviceInputMethod() {
                return input;
            }

            public DeviceDisplay getDeviceDisplay() {
                return deviceDisplay;
            }

            public FontManager getDeviceFontManager() {
                return fonts;
            }

            // Resolved by TestDevice's class, so a name without a leading slash is looked up
            // relative to the app/game package.
            public InputStream getResourceAsStream(String name) {
                return TestDevice.class.getResourceAsStream(name);
            }

            public boolean platformRequest(String url) {
                return false;
            }
        };
        emulator = new Common(context);
        // With no arguments this loads only the default device description and starts no MIDlet.
        emulator.initParams(new ArrayList(), new DeviceEntry("Default device", null,
                "org/microemu/device/default/device.xml", true, false), J2SEDevice.class);
        Font.init();
        Game.screenWidth = 240;
        Game.screenHeight = 320;
        // The centre is half the screen size: 240 / 2 and 320 / 2.
        Game.centerX = 120;
        Game.centerY = 160;
        ready = true;
    }

    // Starts a MIDlet in the emulator, as the emulator's command line would with these arguments.
    static void start(List args) {
        emulator.initParams(args, new DeviceEntry("Default device", null,
                "org/microemu/device/default/device.xml", true, false), J2SEDevice.class);
        emulator.initMIDlet(true);
    }
}
