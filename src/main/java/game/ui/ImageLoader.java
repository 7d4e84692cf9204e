package game.ui;

// game.ui's name for app.game.ImageCache (requestImage is request, getImage is get) and ImageBank (load is getImage); the class registry resets its other statics.
public final class ImageLoader extends app.game.ImageCache {
    public static int a;
    public static Object b_3;

    static {
        Static.regClass(18);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void requestImage(short spriteId, int variant) {
        request(spriteId, variant);
    }

    public static app.game.ImageHolder getImage(short spriteId, int variant) {
        return get(spriteId, variant);
    }

    public static app.game.FontMetrics load(int id) {
        return app.game.ImageBank.getImage(id);
    }
}
