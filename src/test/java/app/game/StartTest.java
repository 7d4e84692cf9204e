package app.game;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import javax.microedition.lcdui.Image;

import org.junit.jupiter.api.Test;
import org.microemu.MIDletBridge;

class StartTest {
    // The MIDlet with the settings of the JAD, as the README's start gives them.
    private static List start(String jad) {
        List args = new ArrayList();
        // Loads the MIDlet with the system class loader, so its classes are the ones whose static
        // fields (Game.currentScreen, GameText) this test reads.
        args.add("--usesystemclassloader");
        args.add("b.com.silverknight.TemMidlet");
        args.add("--propertiesjad");
        // The path is relative to the working directory, so the tests run from the project root.
        args.add("src/test/resources/" + jad);
        return args;
    }

    // The MIDlet starts in the emulator and shows SessionScreen in Spanish, counting down its login wait.
    @Test
    void startShowsSessionScreenInSpanish() throws Exception {
        TestDevice.init();
        new GameStrings();
        // Statics outlive a test, so the wait is for a screen other than one an earlier test left
        // behind.
        Screen before = Game.currentScreen;
        TestDevice.start(start("noserver.jad"));
        // Waits at most 100 × 50 ms = 5 s.
        for (int i = 0; i < 100 && (Game.currentScreen == before || !(Game.currentScreen instanceof SessionScreen)); i++) {
            Thread.sleep(50);
        }
        assertTrue(Game.currentScreen instanceof SessionScreen);
        assertEquals("Reanudar", GameText.resume);
        assertTrue(Game.deadline > Clock.now(), "the login wait is counted down");
        // no server answers at the setting's address: the failure is shown over SessionScreen
        for (int i = 0; i < 100 && Game.popup == null; i++) {
            Thread.sleep(50);
        }
        // Stops the game so the screen and popup stay put while they are checked; the sleep lets a
        // running frame end.
        Game.instance.stop();
        Thread.sleep(100);
        assertEquals(GameText.connectFailure, String.join(" ", ((ModalScreen) Game.popup).textLines));
        Image image = Image.createImage(240, 320);
        Game.currentScreen.render(new Canvas(image.getGraphics()));
        int[] pixel = new int[1];
        image.getRGB(pixel, 0, 1, 2, 2, 1, 1);
        // The corner pixel is black.
        assertEquals(0, pixel[0] & 0xFFFFFF);
        image.getRGB(pixel, 0, 1, Game.centerX, Game.centerY - 16, 1, 1);
        assertTrue((pixel[0] & 0xFFFFFF) != 0, "the loading image is drawn");
    }

    // The region setting us starts the game in English with the US server list.
    @Test
    void usRegionStartsInEnglishWithTheUsServers() throws Exception {
        TestDevice.init();
        new SpanishStrings();
        String[][] servers = Clock.servers;
        // A placeholder list, so the assertion below shows that the us setting replaced it; the
        // old list is put back at the end.
        Clock.servers = new String[][] { { "none", "" } };
        TestDevice.start(start("us.jad"));
        for (int i = 0; i < 100 && !"Continue".equals(GameText.resume); i++) {
            Thread.sleep(50);
        }
        Game.instance.stop();
        // Destroys the MIDlet so that a later start in this VM begins fresh.
        MIDletBridge.getMIDletAccess().destroyApp(true);
        assertEquals("Continue", GameText.resume);
        assertEquals("Fire Dragon", Clock.servers[0][0]);
        Clock.servers = servers;
    }

    // Started again in the same VM after being destroyed, the MIDlet resets the registered classes.
    @Test
    void startedAgainTheMidletResetsTheGame() throws Exception {
        TestDevice.init();
        TestDevice.start(start("noserver.jad"));
        Thread.sleep(200);
        // Changes static state that a new start must reset; 70 is the width the restart gives
        // back.
        Actor.catalog.add(new MonsterTemplate(50, 0, "Lv1", 30, 5));
        Button.defaultWidth = 5;
        MIDletBridge.getMIDletAccess().destroyApp(true);

        TestDevice.start(start("noserver.jad"));
        Thread.sleep(200);
        Game.instance.stop();
        assertEquals(0, Actor.catalog.size());
        assertEquals(70, Button.defaultWidth);
    }
}
