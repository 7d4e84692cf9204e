package app.game;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import javax.microedition.lcdui.Image;

import org.junit.jupiter.api.Test;
import org.microemu.MIDletBridge;

import game.ui.Static;

class StartTest {
    private static List noServerStart() {
        List args = new ArrayList();
        args.add("--usesystemclassloader");
        args.add("b.com.silverknight.TemMidlet");
        args.add("--propertiesjad");
        args.add("src/test/resources/noserver.jad");
        return args;
    }

    /** The MIDlet starts in the emulator and shows SessionScreen in Spanish, counting down its login wait. */
    @Test
    void startShowsSessionScreenInSpanish() throws Exception {
        TestDevice.init();
        TestDevice.start(noServerStart());
        for (int i = 0; i < 100 && !(Game.currentScreen instanceof SessionScreen); i++) {
            Thread.sleep(50);
        }
        assertTrue(Game.currentScreen instanceof SessionScreen);
        assertEquals("Reanudar", GameText.resume);
        assertTrue(Game.deadline > Clock.now(), "the login wait is counted down");
        // no server answers at the setting's address: the failure is shown over SessionScreen
        for (int i = 0; i < 100 && Game.popup == null; i++) {
            Thread.sleep(50);
        }
        Game.instance.stop();
        Thread.sleep(100);
        assertEquals(GameText.connectFailure, String.join(" ", ((ModalScreen) Game.popup).textLines));
        Image image = Image.createImage(240, 320);
        Game.currentScreen.render(new Canvas(image.getGraphics()));
        int[] pixel = new int[1];
        image.getRGB(pixel, 0, 1, 2, 2, 1, 1);
        assertEquals(0, pixel[0] & 0xFFFFFF);
        image.getRGB(pixel, 0, 1, Game.centerX, Game.centerY - 16, 1, 1);
        assertTrue((pixel[0] & 0xFFFFFF) != 0, "the loading image is drawn");
    }

    /** The region setting us switches the strings to English and the servers to the US list. */
    @Test
    void usRegionSwitchesToEnglishAndUsServers() {
        String[][] defaultServers = Clock.servers;
        new SpanishStrings();
        ServerConfig.initialized = false;
        ServerConfig.initServers();
        assertEquals("Reanudar", GameText.resume);
        assertEquals(defaultServers, Clock.servers);

        ServerConfig.initialized = true;
        ServerConfig.initServers();
        assertEquals("Continue", GameText.resume);
        assertEquals("Fire Dragon", Clock.servers[0][0]);
        ServerConfig.initialized = false;
        new SpanishStrings();
        Clock.servers = defaultServers;
    }

    /** Started again in the same VM after being destroyed, the MIDlet gives a fresh game. */
    @Test
    void startedAgainTheMidletResetsTheGame() throws Exception {
        TestDevice.init();
        TestDevice.start(noServerStart());
        Thread.sleep(200);
        Screen first = Game.currentScreen;
        Actor.catalog.add(new MonsterTemplate(50, 0, "Lv1", 30, 5));
        Effects.entities.add(new Player());
        Button.defaultWidth = 5;
        MIDletBridge.getMIDletAccess().destroyApp(true);

        TestDevice.start(noServerStart());
        Thread.sleep(200);
        Game.instance.stop();
        assertTrue(Game.currentScreen instanceof SessionScreen);
        assertNotSame(first, Game.currentScreen);
        assertEquals(0, Actor.catalog.size());
        assertEquals(0, Effects.entities.size());
        assertEquals(70, Button.defaultWidth);
    }

    /** Static resets a registered class: its statics cleared, then set up again by its own code. */
    @Test
    void staticResetsEachRegisteredClass() {
        ObjectList catalog = Actor.catalog;
        Monster.walkFrames[1][0][0] = 9;
        game.ui.Widget.defaultHeight = 1;
        new Static().reset();
        assertNotSame(catalog, Actor.catalog);
        assertEquals(0, Monster.walkFrames[1][0][0]);
        assertEquals(24, game.ui.Widget.defaultHeight);
    }
}
