/*
 * Maps integer class indices 0 through 94 to static state of many game classes, and either calls
 * their static cinitclone methods or resets their static fields to Java default values.
 * cinitclones and clears switch on the same index table, so index 15 reaches GameClock in both and
 * index 50 reaches StringTable in both. An index outside 0 to 94 falls to a default branch that
 * does nothing. regClass appends indices to one shared Vector that the static initializer creates,
 * and each Static instance passes that same Vector to the Stack superclass constructor.
 * Unqualified class names resolve to game.ui types and app.game types are written fully qualified,
 * so several cases touch two classes with the same or similar simple names.
 */
package game.ui;

import b.com.silverknight.MidletSupport;
import b.com.silverknight.TemMidlet;

import java.util.Vector;

import lib.Stack;

/**
 * A Stack subclass whose two dispatch methods are instance methods, so a caller needs a Static
 * object to run cinitclones or clears, while regClass is static and works without one. Because the
 * class is final, the index tables here cannot be widened by subclassing; new indices must be
 * added to both switches in this file.
 */
public final class Static extends Stack {
    /**
     * Holds the boxed class indices added by regClass. It is static, so every instance and every
     * regClass call share one list. It is null only until the static block below runs during class
     * initialization.
     */
    private static Vector staticvector;

    /**
     * Creating an instance first initializes Static, so staticvector is already non-null here.
     * Every instance hands the same Vector object to Stack, and that is the object regClass keeps
     * appending to.
     */
    public Static() {
        // Reading a static field in the superclass constructor argument is allowed, because it is
        // evaluated before the superclass constructor starts and does not touch this instance.
        super(staticvector);
    }

    /**
     * Calls the static cinitclone method of the class or classes mapped to classIndex. For
     * example, cinitclones(15) calls GameClock.cinitclone(), and cinitclones(70) calls
     * app.game.GameLogic.cinitclone() and then GameLogicHandler.cinitclone(). Invoking a static
     * method initializes its class first if that has not happened yet, so on first use the class's
     * own static initializer runs before cinitclone. Nothing is returned, and any exception thrown
     * by the called method propagates to the caller.
     */
    public final void cinitclones(int classIndex) {
        // The case numbers match those in clears, so a class added or moved here needs the same
        // index there. An index below 0 or above 94 matches no case, and the call does nothing.
        switch (classIndex) {
            // Each index reaches one class, or two in the paired cases further down, and the same
            // number selects the same class or classes in clears. The number is only a position in
            // this switch.
            case 0:
                y.cinitclone();
                break;
            case 1:
                x.cinitclone();
                break;
            case 2:
                v.cinitclone();
                break;
            case 3:
                u.cinitclone();
                break;
            case 4:
                s.cinitclone();
                break;
            case 5:
                r.cinitclone();
                break;
            case 6:
                q.cinitclone();
                break;
            case 7:
                p.cinitclone();
                break;
            case 8:
                o.cinitclone();
                break;
            case 9:
                n.cinitclone();
                break;
            case 10:
                l.cinitclone();
                break;
            case 11:
                k.cinitclone();
                break;
            case 12:
                i.cinitclone();
                break;
            case 13:
                gb.cinitclone();
                break;
            case 14:
                fw.cinitclone();
                break;
            case 15:
                GameClock.cinitclone();
                break;
            case 16:
                fs.cinitclone();
                break;
            case 17:
                fq.cinitclone();
                break;
            case 18:
                ImageLoader.cinitclone();
                break;
            case 19:
                fo.cinitclone();
                break;
            case 20:
                fn.cinitclone();
                break;
            case 21:
                fl.cinitclone();
                break;
            case 22:
                fi.cinitclone();
                break;
            case 23:
                ff.cinitclone();
                break;
            case 24:
                fe.cinitclone();
                break;
            case 25:
                fb.cinitclone();
                break;
            case 26:
                fa.cinitclone();
                break;
            case 27:
                f.cinitclone();
                break;
            case 28:
                ez.cinitclone();
                break;
            case 29:
                ex.cinitclone();
                break;
            case 30:
                ew.cinitclone();
                break;
            case 31:
                ev.cinitclone();
                break;
            case 32:
                eu.cinitclone();
                break;
            case 33:
                et.cinitclone();
                break;
            case 34:
                eq.cinitclone();
                break;
            case 35:
                ep.cinitclone();
                break;
            // Index 36 targets app.game.AnimatedSprite2, while index 62 calls the game.ui class of
            // the same simple name. Keep the package qualifier exactly as written when editing
            // either case, because dropping it here would silently switch to the other class.
            case 36:
                app.game.AnimatedSprite2.cinitclone();
                break;
            case 37:
                app.game.SessionScreen.cinitclone();
                break;
            case 38:
                ec.cinitclone();
                break;
            case 39:
                app.game.InputDialog.cinitclone();
                break;
            case 40:
                TimeUtil.cinitclone();
                break;
            case 41:
                du.cinitclone();
                break;
            case 42:
                dt.cinitclone();
                break;
            case 43:
                dr.cinitclone();
                break;
            case 44:
                dq.cinitclone();
                break;
            case 45:
                dp.cinitclone();
                break;
            case 46:
                do_.cinitclone();
                break;
            case 47:
                dn.cinitclone();
                break;
            case 48:
                di.cinitclone();
                break;
            case 49:
                dh.cinitclone();
                break;
            case 50:
                StringTable.cinitclone();
                break;
            case 51:
                d.cinitclone();
                break;
            case 52:
                ct.cinitclone();
                break;
            case 53:
                cs.cinitclone();
                break;
            case 54:
                cr.cinitclone();
                break;
            case 55:
                co.cinitclone();
                break;
            case 56:
                cn.cinitclone();
                break;
            case 57:
                ck.cinitclone();
                break;
            // Two separate classes are prepared here, in this order: app.game.SpeechBubble through
            // initStatics, then the game.ui SpeechBubble through cinitclone. Index 58 in clears
            // resets fields of both.
            case 58:
                app.game.SpeechBubble.initStatics();
                SpeechBubble.cinitclone();
                // As at index 58, the app.game LevelTable has its initStatics run before the
                // game.ui LevelTable's cinitclone. Both classes declare a levelThresholds field,
                // and clears(59) resets both.
                break;
            case 59:
                app.game.LevelTable.initStatics();
                LevelTable.cinitclone();
                break;
            // Unlike indices 58 and 59, the two classes here have different names: initStatics
            // runs on app.game.HudPanel, then cinitclone on the game.ui ButtonPanel. clears(60)
            // resets fields of both.
            case 60:
                app.game.HudPanel.initStatics();
                ButtonPanel.cinitclone();
                break;
            case 61:
                cf.cinitclone();
                break;
            // Pairs app.game.AnimatedSprite with the game.ui AnimatedSprite2. The game.ui
            // AnimatedSprite is handled separately at index 84, together with app.game.Sprite, so
            // the two game.ui sprite classes sit at different indices.
            case 62:
                app.game.AnimatedSprite.cinitclone();
                AnimatedSprite2.cinitclone();
                break;
            // Both calls name a class called ServerConfig. The qualified one is in app.game and
            // the unqualified one in game.ui, and they are called in that order.
            case 63:
                app.game.ServerConfig.cinitclone();
                ServerConfig.cinitclone();
                break;
            // Pairs app.game.Monster with the game.ui Monster2. The game.ui Monster is a third
            // class, reached separately at index 90.
            case 64:
                app.game.Monster.cinitclone();
                Monster2.cinitclone();
                break;
            case 65:
                ca.cinitclone();
                break;
            case 66:
                c.cinitclone();
                break;
            // Index 67 calls by.cinitclone(). The matching clears case resets only one boolean
            // field of that class.
            case 67:
                by.cinitclone();
                break;
            // Graphics is not imported, so this names game.ui.Graphics rather than a platform
            // graphics type. Adding a single-type import of another Graphics would shadow the
            // same-package class and change which class this case reaches.
            case 68:
                Graphics.cinitclone();
                break;
            case 69:
                bw.cinitclone();
                break;
            // GameLogic in app.game and GameLogicHandler in game.ui declare same-named timer
            // fields, which clears(70) resets together. The app.game class is called first.
            case 70:
                app.game.GameLogic.cinitclone();
                GameLogicHandler.cinitclone();
                break;
            // app.game.Button and the game.ui Widget both declare defaultWidth and defaultHeight,
            // and clears(71) resets those fields in both.
            case 71:
                app.game.Button.cinitclone();
                Widget.cinitclone();
                break;
            case 72:
                bs.cinitclone();
                break;
            case 73:
                br.cinitclone();
                break;
            case 74:
                bq.cinitclone();
                break;
            case 75:
                bo.cinitclone();
                break;
            case 76:
                bj.cinitclone();
                break;
            case 77:
                bg.cinitclone();
                break;
            case 78:
                be.cinitclone();
                break;
            // Index 79 reaches app.game.ByteTriple. clears(79) writes the three MODE_ fields of
            // that class.
            case 79:
                app.game.ByteTriple.cinitclone();
                break;
            case 80:
                bb.cinitclone();
                break;
            case 81:
                ay.cinitclone();
                break;
            case 82:
                app.game.ImageBank.cinitclone();
                break;
            case 83:
                app.game.Actor.cinitclone();
                break;
            case 84:
                app.game.Sprite.cinitclone();
                AnimatedSprite.cinitclone();
                break;
            // The game.ui AnimatedSprite is paired here with app.game.Sprite. clears(84) nulls the
            // cache field of each class.
            case 85:
                RandomUtil.cinitclone();
                break;
            case 86:
                ai.cinitclone();
                break;
            // Index 87 handles ah alone. The clears case with the same number resets a mix of int,
            // reference and boolean fields of ah.
            case 87:
                ah.cinitclone();
                break;
            case 88:
                ag.cinitclone();
                break;
            case 89:
                af.cinitclone();
                break;
            // This unqualified Monster is game.ui.Monster, not the app.game.Monster called at
            // index 64.
            case 90:
                Monster.cinitclone();
                break;
            case 91:
                app.game.Beast.cinitclone();
                break;
            case 92:
                app.game.Torch.cinitclone();
                break;
            // MidletSupport comes from the imported package b.com.silverknight, so this case
            // crosses into a third package after calling app.game.Sparkle.
            case 93:
                app.game.Sparkle.cinitclone();
                MidletSupport.cinitclone();
                break;
            // TemMidlet, also imported from b.com.silverknight, is the highest index either switch
            // handles.
            case 94:
                TemMidlet.cinitclone();
                break;
            // Unknown indices are ignored rather than rejected, so a caller passing a wrong number
            // gets no error and no initialization.
            default:
                break;
        }
    }

    /**
     * Appends n, boxed as an Integer, to the shared Vector. Vector.addElement is synchronized.
     * There is no check for duplicates or range, so registering 15 twice leaves two entries of 15.
     * An index such as 200 is stored even though cinitclones and clears ignore it. As a static
     * method, the first call initializes Static, which runs the static block and guarantees the
     * Vector exists.
     */
    public static void regClass(final int n) {
        // The int is wrapped because Vector stores only object references. new Integer allocates a
        // fresh wrapper on every call rather than reusing a cached one.
        Static.staticvector.addElement(new Integer(n));
    }

    static {
        // Runs once when Static is initialized, before any constructor or regClass call can use
        // the field. Nothing else in this file reassigns the field, so entries accumulate for the
        // life of the class.
        Static.staticvector = new Vector();
    }

    /**
     * Sets the static fields of the class or classes mapped to classIndex to null, 0, 0L or false:
     * the values a static field of each type holds before any initializer assigns it. Writing a
     * static field of a class that is not yet initialized initializes that class first, so on
     * first use its static initializer runs and its results are then overwritten here. Nothing is
     * returned, and an unknown index leaves all fields untouched.
     */
    public final void clears(final int classIndex) {
        // Uses the same numbering as cinitclones. Only the fields listed in a case are reset, so a
        // static field added to one of these classes keeps its value through clears unless it is
        // also added to the matching case.
        switch (classIndex) {
            case 0:
                // Every field written in this method must be non-final, visible from game.ui and
                // of a type that accepts the literal used. Marking any of them final or private,
                // or changing an int to a reference type, stops this file from compiling.
                y.b_4 = null;
                y.a = null;
                break;
            case 1:
                x.a = null;
                // Numeric fields get 0 and booleans false, so a reset field reads as that default
                // rather than any start value the class assigns in its own initializer.
                x.b_3 = 0;
                x.f = false;
                x.g = false;
                x.h = false;
                break;
            case 2:
                v.a = false;
                v.b_3 = null;
                v.n = null;
                v.o = null;
                break;
            case 3:
                u.a = null;
                break;
            case 4:
                s.b_5 = null;
                s.c = null;
                s.d = null;
                s.e = null;
                s.f = null;
                s.g = null;
                s.x = null;
                s.y = null;
                break;
            case 5:
                r.a = null;
                r.f = null;
                // Index 5 mixes reference and int fields. After clears(5), r.a, r.f, r.C, r.D and
                // r.E read null, and every listed int field reads 0.
                r.g = 0;
                r.h = 0;
                r.i = 0;
                r.j = 0;
                r.k = 0;
                r.l = 0;
                r.m = 0;
                r.n = 0;
                r.o_2 = 0;
                r.p = 0;
                r.q = 0;
                r.r = 0;
                r.s = 0;
                r.t = 0;
                r.u = 0;
                r.v = 0;
                r.w = 0;
                r.x = 0;
                r.y = 0;
                r.z = 0;
                r.A = 0;
                r.B = 0;
                r.C = null;
                r.D = null;
                r.E = null;
                break;
            case 6:
                q.a = null;
                break;
            case 7:
                p.d_2 = null;
                p.e = null;
                break;
            case 8:
                // Index 8 nulls only reference fields, starting with o.x before o.a. The order of
                // these writes has no effect, because each one stores a constant and reads
                // nothing.
                o.x = null;
                o.a = null;
                o.b_3 = null;
                o.c = null;
                o.d = null;
                o.e = null;
                o.f = null;
                o.g = null;
                o.h = null;
                o.i = null;
                o.j = null;
                o.k = null;
                o.l = null;
                o.m = null;
                o.n = null;
                o.o = null;
                o.p = null;
                o.q = null;
                o.r = null;
                break;
            case 9:
                n.f = null;
                break;
            case 10:
                l.l = null;
                l.j = false;
                l.k = 0;
                break;
            case 11:
                k.a = null;
                break;
            case 12:
                i.a = null;
                i.b_3 = 0;
                i.c = null;
                i.R = null;
                i.at = null;
                i.au = null;
                break;
            case 13:
                // Index 13 resets references first, then eleven int fields from k to u to 0, and
                // ends with the reference v.
                gb.a = null;
                gb.b_3 = null;
                gb.c = null;
                gb.d = null;
                gb.e = null;
                gb.f = null;
                gb.g = null;
                gb.h = null;
                gb.i = null;
                gb.j = null;
                gb.k = 0;
                gb.l = 0;
                gb.m = 0;
                gb.n = 0;
                gb.o = 0;
                gb.p = 0;
                gb.q = 0;
                gb.r = 0;
                gb.s = 0;
                gb.t = 0;
                gb.u = 0;
                gb.v = null;
                break;
            case 14:
                fw.a = null;
                fw.b_3 = null;
                fw.f = null;
                fw.g = 0;
                fw.D = 0;
                fw.h = 0;
                break;
            case 15:
                // GameClock is the largest mixed case: references become null, ints 0, booleans
                // false, and the long fields J, N, aj and at become 0L. Any arithmetic on those
                // longs after clears(15) therefore starts from 0 until the class assigns them
                // again.
                GameClock.a = null;
                GameClock.am = null;
                GameClock.b_3 = null;
                GameClock.c = null;
                GameClock.d_2 = null;
                GameClock.e = null;
                GameClock.f_2 = null;
                GameClock.g = null;
                GameClock.h = null;
                GameClock.i = null;
                GameClock.j = null;
                GameClock.k = null;
                GameClock.l_2 = null;
                GameClock.m = null;
                GameClock.n = null;
                GameClock.o_2 = null;
                GameClock.p_2 = null;
                GameClock.q_2 = null;
                GameClock.r_2 = null;
                GameClock.s = null;
                GameClock.t = null;
                GameClock.u = null;
                GameClock.v = null;
                GameClock.w = null;
                GameClock.ao = null;
                GameClock.x = null;
                GameClock.y = null;
                GameClock.z = null;
                GameClock.A = false;
                GameClock.B = false;
                GameClock.C = false;
                GameClock.D = false;
                GameClock.E = 0;
                GameClock.F = null;
                GameClock.G = 0;
                GameClock.H = 0;
                GameClock.I = 0;
                GameClock.J = 0L;
                GameClock.K = 0;
                GameClock.L = null;
                GameClock.M = null;
                GameClock.N = 0L;
                GameClock.O = null;
                GameClock.P = false;
                GameClock.Q = false;
                GameClock.R = false;
                GameClock.S = false;
                GameClock.T = false;
                GameClock.U = false;
                GameClock.V = false;
                GameClock.W = 0;
                GameClock.X = 0;
                GameClock.Y = 0;
                GameClock.Z = 0;
                GameClock.aa = 0;
                GameClock.ab = 0;
                GameClock.ac = 0;
                GameClock.ad = 0;
                GameClock.ae_2 = 0;
                GameClock.af = 0;
                GameClock.ag_2 = 0;
                GameClock.ah_2 = 0;
                GameClock.ai = 0;
                GameClock.aj = 0L;
                GameClock.ak_2 = null;
                GameClock.ap = null;
                GameClock.al = null;
                GameClock.aq = 0;
                GameClock.ar = null;
                GameClock.as = false;
                GameClock.at = 0L;
                GameClock.au = 0;
                break;
            case 16:
                fs.d = null;
                break;
            case 17:
                // Index 17 begins with four int fields, then resets the booleans c, x, y and z.
                // The int d and the reference e follow, so each literal here matches its field's
                // declared type.
                fq.p = 0;
                fq.q_2 = 0;
                fq.r = 0;
                fq.s = 0;
                fq.c = false;
                fq.x = false;
                fq.y = false;
                fq.z = false;
                fq.d = 0;
                fq.e = null;
                fq.f = 0;
                break;
            case 18:
                // ImageLoader keeps an int and a reference. After clears(18), a reads 0 and b_3
                // reads null until the class assigns them again.
                ImageLoader.a = 0;
                ImageLoader.b_3 = null;
                break;
            case 19:
                fo.d = false;
                fo.k = null;
                fo.l = null;
                fo.m = null;
                fo.n = null;
                fo.o = null;
                fo.p = null;
                break;
            case 20:
                // Index 20 resets almost only numeric fields. t and C are the two booleans set to
                // false here, and every other listed field of fn becomes 0.
                fn.a = 0;
                fn.b_4 = 0;
                fn.c_3 = 0;
                fn.d = 0;
                fn.e = 0;
                fn.f = 0;
                fn.g = 0;
                fn.h = 0;
                fn.i = 0;
                fn.j_3 = 0;
                fn.k = 0;
                fn.l = 0;
                fn.m = 0;
                fn.n = 0;
                fn.o_3 = 0;
                fn.p_2 = 0;
                fn.q_2 = 0;
                fn.r = 0;
                fn.H = 0;
                fn.I = 0;
                fn.s = 0;
                fn.J = 0;
                fn.bv = 0;
                fn.t = false;
                fn.u = 0;
                fn.v = 0;
                fn.w = 0;
                fn.x = 0;
                fn.y_2 = 0;
                fn.z = 0;
                fn.A = 0;
                fn.B = 0;
                fn.C = false;
                fn.E = 0;
                fn.G = 0;
                break;
            case 21:
                // Index 21 interleaves int and reference fields of fl, with aZ as its only
                // boolean. Adding a field to this case requires the literal that matches its
                // declared type.
                fl.a = 0;
                fl.j_2 = 0;
                fl.k_2 = 0;
                fl.S = 0;
                fl.T = 0;
                fl.U = 0;
                fl.aM = 0;
                fl.aN = 0;
                fl.aO = 0;
                fl.aP = null;
                fl.aQ = null;
                fl.aR = null;
                fl.aS = null;
                fl.l_2 = null;
                fl.aU = 0;
                fl.aV = 0;
                fl.aW = 0;
                fl.aX = 0;
                fl.aZ = false;
                fl.bf = null;
                fl.m = null;
                fl.n = null;
                fl.bi = 0;
                fl.o_2 = null;
                break;
            case 22:
                // Index 22 leaves fi.h and fi.k false, the listed ints 0 and the references o_2,
                // p, q, r, N and P null.
                fi.n = 0;
                fi.o_2 = null;
                fi.p = null;
                fi.q = null;
                fi.r = null;
                fi.y = 0;
                fi.h = false;
                fi.D = 0;
                fi.E = 0;
                fi.F = 0;
                fi.k = false;
                fi.N = null;
                fi.P = null;
                break;
            case 23:
                ff.f = null;
                ff.g = null;
                ff.s = null;
                break;
            case 24:
                fe.a = null;
                fe.m = null;
                break;
            case 25:
                fb.k = null;
                break;
            case 26:
                fa.g = null;
                break;
            case 27:
                // Index 27 resets a single boolean. The matching cinitclones case is the only
                // other place this file reaches the class.
                f.a = false;
                break;
            case 28:
                // Index 28 resets the int fields g, cg_2, ch, ci, cr and dt to 0 and nulls the
                // rest of the listed fields, including do__2.
                ez.g = 0;
                ez.cg_2 = 0;
                ez.ch = 0;
                ez.ci = 0;
                ez.cq = null;
                ez.cr = 0;
                ez.cZ = null;
                ez.da = null;
                ez.db = null;
                ez.dc = null;
                ez.dd = null;
                ez.de = null;
                ez.do__2 = null;
                ez.dp = null;
                ez.dt = 0;
                ez.dG = null;
                ez.l = null;
                ez.n = null;
                ez.u = null;
                ez.B = null;
                ez.dY = null;
                ez.H = null;
                ez.I = null;
                ez.ei_2 = null;
                break;
            case 29:
                ex.c = 0;
                ex.e = null;
                ex.f = null;
                ex.g = null;
                break;
            case 30:
                ew.a = null;
                ew.b_3 = null;
                ew.c = null;
                ew.d = null;
                break;
            case 31:
                ev.a = null;
                break;
            case 32:
                eu.i = null;
                eu.f = 0;
                eu.g = 0;
                eu.h = 0;
                break;
            case 33:
                et.k = 0;
                et.a = null;
                et.s = null;
                et.b_3 = null;
                et.c = null;
                et.t = null;
                et.u = null;
                et.v = null;
                et.w = null;
                et.x = null;
                break;
            case 34:
                // Index 34 zeroes only numeric fields, from eq.a through eq.x_2. No reference or
                // boolean of eq is touched by clears.
                eq.a = 0;
                eq.d = 0;
                eq.e = 0;
                eq.f = 0;
                eq.g = 0;
                eq.h = 0;
                eq.i_2 = 0;
                eq.j_2 = 0;
                eq.k_2 = 0;
                eq.l_2 = 0;
                eq.m = 0;
                eq.n_2 = 0;
                eq.o_2 = 0;
                eq.p = 0;
                eq.q_2 = 0;
                eq.r = 0;
                eq.s_2 = 0;
                eq.t = 0;
                eq.u = 0;
                eq.v_2 = 0;
                eq.w = 0;
                eq.x_2 = 0;
                break;
            case 35:
                ep.g = null;
                break;
            case 36:
                // Only the frames field of app.game.AnimatedSprite2 is nulled. The game.ui
                // AnimatedSprite2 cache is reset under index 62 instead.
                app.game.AnimatedSprite2.frames = null;
                break;
            case 37:
                // After clears(37), enabled is false and table is null, so any read of table
                // before it is assigned again yields null.
                app.game.SessionScreen.enabled = false;
                app.game.SessionScreen.table = null;
                break;
            case 38:
                ec.q_2 = null;
                ec.r = null;
                break;
            case 39:
                // The three layout values of app.game.InputDialog all become 0. Any size or offset
                // computed from them afterward is 0 until they are assigned again.
                app.game.InputDialog.bottomPadding = 0;
                app.game.InputDialog.offsetY = 0;
                app.game.InputDialog.rowHeight = 0;
                break;
            case 40:
                // TimeUtil mixes two references, two ints and several booleans. The booleans d
                // through g, i and j all become false.
                TimeUtil.a = null;
                TimeUtil.b_3 = null;
                TimeUtil.c = 0;
                TimeUtil.d = false;
                TimeUtil.e = false;
                TimeUtil.f = false;
                TimeUtil.g = false;
                TimeUtil.h = 0;
                TimeUtil.i = false;
                TimeUtil.j = false;
                break;
            case 41:
                du.a = null;
                break;
            case 42:
                dt.a = null;
                break;
            case 43:
                dr.a = null;
                dr.b_4 = null;
                break;
            case 44:
                // The four long fields x, y, z and A take 0L before the reference b_3 is nulled.
                dq.x = 0L;
                dq.y = 0L;
                dq.z = 0L;
                dq.A = 0L;
                dq.b_3 = null;
                break;
            case 45:
                dp.b_3 = null;
                break;
            case 46:
                do_.d = null;
                break;
            case 47:
                dn.j = null;
                break;
            case 48:
                di.a = null;
                di.b_3 = null;
                break;
            case 49:
                dh.p = 0;
                // Index 49 has two long fields, q_2 and r, reset with 0L, and two int fields, p
                // and h, reset with 0.
                dh.q_2 = 0L;
                dh.r = 0L;
                dh.h = 0;
                break;
            case 50:
                // StringTable's case holds only reference fields, and every one listed is set to
                // null. Any read of one of them after clears(50) returns null until it is assigned
                // again, so callers that dereference these fields depend on something assigning
                // them again first.
                StringTable.a = null;
                StringTable.b_3 = null;
                StringTable.c = null;
                StringTable.d = null;
                StringTable.e = null;
                StringTable.f = null;
                StringTable.g = null;
                StringTable.h = null;
                StringTable.i = null;
                StringTable.j = null;
                StringTable.k = null;
                StringTable.l = null;
                StringTable.m = null;
                StringTable.n = null;
                StringTable.o = null;
                StringTable.p = null;
                StringTable.q = null;
                StringTable.r = null;
                StringTable.s = null;
                StringTable.t = null;
                StringTable.u = null;
                StringTable.v = null;
                StringTable.w = null;
                StringTable.x = null;
                StringTable.y = null;
                StringTable.z = null;
                StringTable.A = null;
                StringTable.B = null;
                StringTable.C = null;
                StringTable.D = null;
                StringTable.E = null;
                StringTable.F = null;
                StringTable.G = null;
                StringTable.H = null;
                StringTable.I = null;
                StringTable.J = null;
                StringTable.K = null;
                StringTable.L = null;
                StringTable.M = null;
                StringTable.N = null;
                StringTable.O = null;
                StringTable.P = null;
                StringTable.Q = null;
                StringTable.R = null;
                StringTable.S = null;
                StringTable.T = null;
                StringTable.U = null;
                StringTable.V = null;
                StringTable.W = null;
                StringTable.X = null;
                StringTable.Y = null;
                StringTable.Z = null;
                StringTable.aa = null;
                StringTable.ab = null;
                StringTable.ac = null;
                StringTable.ad = null;
                StringTable.ae = null;
                StringTable.af = null;
                StringTable.ag = null;
                StringTable.ah = null;
                StringTable.ai = null;
                StringTable.aj = null;
                StringTable.ak = null;
                StringTable.al = null;
                StringTable.am = null;
                StringTable.an = null;
                StringTable.ao = null;
                StringTable.ap = null;
                StringTable.aq = null;
                StringTable.ar = null;
                StringTable.as = null;
                StringTable.at = null;
                StringTable.au = null;
                StringTable.av = null;
                StringTable.aw = null;
                StringTable.ax = null;
                StringTable.ay = null;
                StringTable.az = null;
                StringTable.aA = null;
                StringTable.aB = null;
                StringTable.aC = null;
                StringTable.aD = null;
                StringTable.aE = null;
                StringTable.aF = null;
                StringTable.aG = null;
                StringTable.aH = null;
                StringTable.aI = null;
                StringTable.aJ = null;
                StringTable.aK = null;
                StringTable.aL = null;
                StringTable.aM = null;
                StringTable.aN = null;
                StringTable.aO = null;
                StringTable.aP = null;
                StringTable.aQ = null;
                StringTable.aR = null;
                StringTable.aS = null;
                StringTable.aT = null;
                StringTable.aU = null;
                StringTable.aV = null;
                StringTable.aW = null;
                StringTable.aX = null;
                StringTable.aY = null;
                StringTable.aZ = null;
                StringTable.ba = null;
                StringTable.bb = null;
                StringTable.bc = null;
                StringTable.bd = null;
                StringTable.be = null;
                StringTable.bf = null;
                StringTable.bg = null;
                StringTable.bh = null;
                StringTable.bi = null;
                StringTable.bj = null;
                StringTable.bk = null;
                StringTable.bl = null;
                StringTable.bm = null;
                StringTable.bn = null;
                StringTable.bo = null;
                StringTable.bp = null;
                StringTable.bq = null;
                StringTable.br = null;
                StringTable.bs = null;
                StringTable.bt = null;
                StringTable.bu = null;
                StringTable.bv = null;
                StringTable.bw = null;
                StringTable.bx = null;
                StringTable.by = null;
                StringTable.bz = null;
                StringTable.bA = null;
                StringTable.bB = null;
                StringTable.bC = null;
                StringTable.bD = null;
                StringTable.bE = null;
                StringTable.bF = null;
                StringTable.bG = null;
                StringTable.bH = null;
                StringTable.bI = null;
                StringTable.bJ = null;
                StringTable.bK = null;
                StringTable.bL = null;
                StringTable.bM = null;
                StringTable.bN = null;
                StringTable.bO = null;
                StringTable.bP = null;
                StringTable.bQ = null;
                StringTable.bR = null;
                StringTable.bS = null;
                StringTable.bT = null;
                StringTable.bU = null;
                StringTable.bV = null;
                StringTable.bW = null;
                StringTable.bX = null;
                StringTable.bY = null;
                StringTable.bZ = null;
                StringTable.ca = null;
                StringTable.cb = null;
                StringTable.cc = null;
                StringTable.cd = null;
                StringTable.ce = null;
                StringTable.cf = null;
                StringTable.cg = null;
                StringTable.ch = null;
                StringTable.ci = null;
                StringTable.cj = null;
                StringTable.ck = null;
                StringTable.cl = null;
                StringTable.cm = null;
                StringTable.cn = null;
                StringTable.co = null;
                StringTable.cp = null;
                StringTable.cq = null;
                StringTable.cr = null;
                StringTable.cs = null;
                StringTable.ct = null;
                StringTable.cu = null;
                StringTable.cv = null;
                StringTable.cw = null;
                StringTable.cx = null;
                StringTable.cy = null;
                StringTable.cz = null;
                StringTable.cA = null;
                StringTable.cB = null;
                StringTable.cC = null;
                StringTable.cD = null;
                StringTable.cE = null;
                StringTable.cF = null;
                StringTable.cG = null;
                StringTable.cH = null;
                StringTable.cI = null;
                StringTable.cJ = null;
                StringTable.cK = null;
                StringTable.cL = null;
                StringTable.cM = null;
                StringTable.cN = null;
                StringTable.cO = null;
                StringTable.cP = null;
                StringTable.cQ = null;
                StringTable.cR = null;
                StringTable.cS = null;
                StringTable.cT = null;
                StringTable.cU = null;
                StringTable.cV = null;
                StringTable.cW = null;
                StringTable.cX = null;
                StringTable.cY = null;
                StringTable.cZ = null;
                StringTable.da = null;
                StringTable.db = null;
                StringTable.dc = null;
                StringTable.dd = null;
                StringTable.de = null;
                StringTable.df_2 = null;
                StringTable.dg = null;
                StringTable.dh = null;
                StringTable.di = null;
                StringTable.dj = null;
                StringTable.dk = null;
                StringTable.dl = null;
                StringTable.dm = null;
                StringTable.dn = null;
                StringTable.do__2 = null;
                StringTable.dp = null;
                StringTable.dq = null;
                StringTable.dr = null;
                StringTable.ds = null;
                StringTable.dt = null;
                StringTable.du = null;
                StringTable.dv = null;
                StringTable.dw = null;
                StringTable.dx = null;
                StringTable.dy = null;
                StringTable.dz = null;
                StringTable.dA = null;
                StringTable.dB = null;
                StringTable.dC = null;
                StringTable.dD = null;
                StringTable.dE = null;
                StringTable.dF = null;
                StringTable.dG = null;
                StringTable.dH = null;
                StringTable.dI = null;
                StringTable.dJ = null;
                StringTable.dK = null;
                StringTable.dL = null;
                StringTable.dM = null;
                StringTable.dN = null;
                StringTable.dO = null;
                StringTable.dP = null;
                StringTable.dQ = null;
                StringTable.dR = null;
                StringTable.dS = null;
                StringTable.dT = null;
                StringTable.dU = null;
                StringTable.dV = null;
                StringTable.dW = null;
                StringTable.dX = null;
                StringTable.dY = null;
                StringTable.dZ = null;
                StringTable.ea = null;
                StringTable.eb = null;
                StringTable.ec = null;
                StringTable.ed = null;
                StringTable.ee = null;
                StringTable.ef = null;
                StringTable.eg = null;
                StringTable.eh = null;
                StringTable.ei = null;
                StringTable.ej = null;
                StringTable.ek = null;
                StringTable.el = null;
                StringTable.em = null;
                StringTable.en = null;
                StringTable.eo = null;
                StringTable.ep = null;
                StringTable.eq = null;
                StringTable.er = null;
                StringTable.es = null;
                StringTable.et = null;
                StringTable.eu = null;
                StringTable.ev = null;
                StringTable.ew = null;
                StringTable.ex = null;
                StringTable.ey = null;
                StringTable.ez = null;
                StringTable.eA = null;
                StringTable.eB = null;
                StringTable.eC = null;
                StringTable.eD = null;
                StringTable.eE = null;
                StringTable.eF = null;
                StringTable.eG = null;
                StringTable.eH = null;
                StringTable.eI = null;
                StringTable.eJ = null;
                StringTable.eK = null;
                StringTable.eL = null;
                StringTable.eM = null;
                StringTable.eN = null;
                StringTable.eO = null;
                StringTable.eP = null;
                StringTable.eQ = null;
                StringTable.eR = null;
                StringTable.eS = null;
                StringTable.eT = null;
                StringTable.eU = null;
                StringTable.eV = null;
                StringTable.eW = null;
                StringTable.eX = null;
                StringTable.eY = null;
                StringTable.eZ = null;
                StringTable.fa = null;
                StringTable.fb = null;
                StringTable.fc = null;
                StringTable.fd = null;
                StringTable.fe = null;
                StringTable.ff = null;
                StringTable.fg = null;
                StringTable.fh = null;
                StringTable.fi = null;
                StringTable.fj = null;
                StringTable.fk = null;
                StringTable.fl = null;
                StringTable.fm = null;
                StringTable.fn = null;
                StringTable.fo = null;
                StringTable.fp = null;
                StringTable.fq = null;
                StringTable.fr = null;
                StringTable.fs = null;
                StringTable.ft = null;
                StringTable.fu = null;
                StringTable.fv = null;
                StringTable.fw = null;
                StringTable.fx = null;
                StringTable.fy = null;
                StringTable.fz = null;
                StringTable.fA = null;
                StringTable.fB = null;
                StringTable.fC = null;
                StringTable.fD = null;
                StringTable.fE = null;
                StringTable.fF = null;
                StringTable.fG = null;
                StringTable.fH = null;
                StringTable.fI = null;
                StringTable.fJ = null;
                StringTable.fK = null;
                StringTable.fL = null;
                StringTable.fM = null;
                StringTable.fN = null;
                StringTable.fO = null;
                StringTable.fP = null;
                StringTable.fQ = null;
                StringTable.fR = null;
                StringTable.fS = null;
                StringTable.fT = null;
                StringTable.fU = null;
                StringTable.fV = null;
                StringTable.fW = null;
                StringTable.fX = null;
                StringTable.fY = null;
                StringTable.fZ = null;
                StringTable.ga = null;
                StringTable.gb = null;
                StringTable.gc = null;
                StringTable.gd = null;
                StringTable.ge = null;
                StringTable.gf = null;
                StringTable.gg = null;
                StringTable.gh = null;
                StringTable.gi = null;
                StringTable.gj = null;
                StringTable.gk = null;
                StringTable.gl = null;
                StringTable.gm = null;
                StringTable.gn = null;
                StringTable.go = null;
                StringTable.gp = null;
                StringTable.gq = null;
                StringTable.gr = null;
                StringTable.gs = null;
                StringTable.gt = null;
                StringTable.gu = null;
                StringTable.gv = null;
                StringTable.gw = null;
                StringTable.gx = null;
                StringTable.gy = null;
                StringTable.gz = null;
                StringTable.gA = null;
                StringTable.gB = null;
                StringTable.gC = null;
                StringTable.gD = null;
                StringTable.gE = null;
                StringTable.gF = null;
                StringTable.gG = null;
                StringTable.gH = null;
                StringTable.gI = null;
                StringTable.gJ = null;
                StringTable.gK = null;
                break;
            case 51:
                // Index 51 resets one reference and one boolean. The suffixed name b_3 is written
                // exactly as declared.
                d.c = null;
                d.b_3 = false;
                break;
            case 52:
                ct.a = null;
                ct.b_3 = null;
                ct.c = null;
                ct.d = null;
                ct.e = null;
                ct.f = null;
                break;
            case 53:
                // Index 53 nulls the references y, a, b_3, c, o, q_2, r, s and x, and zeroes the
                // int fields i, E, j, k, l, t, u, v and w.
                cs.y = null;
                cs.a = null;
                cs.b_3 = null;
                cs.c = null;
                cs.i = 0;
                cs.E = 0;
                cs.j = 0;
                cs.k = 0;
                cs.l = 0;
                cs.o = null;
                cs.q_2 = null;
                cs.r = null;
                cs.s = null;
                cs.t = 0;
                cs.u = 0;
                cs.v = 0;
                cs.w = 0;
                cs.x = null;
                break;
            case 54:
                cr.a = null;
                break;
            case 55:
                co.a = false;
                co.b_3 = false;
                co.c = null;
                break;
            case 56:
                // Index 56 mixes all four kinds of default: bk_2, T and U are longs reset with 0L,
                // the flags L, M, W and aM through aP become false, and the rest are ints set to 0
                // or references set to null.
                cn.a = 0;
                cn.b_3 = null;
                cn.f_2 = null;
                cn.g = null;
                cn.h = null;
                cn.ba = null;
                cn.i_2 = null;
                cn.j = null;
                cn.k = null;
                cn.bb = null;
                cn.l = null;
                cn.m = null;
                cn.n = null;
                cn.o_2 = null;
                cn.p_2 = null;
                cn.q_2 = null;
                cn.bk_2 = 0L;
                cn.K = 0;
                cn.L = false;
                cn.M = false;
                cn.N = 0;
                cn.O = 0;
                cn.P = 0;
                cn.Q = 0;
                cn.R = 0;
                cn.bl = 0;
                cn.S = null;
                cn.T = 0L;
                cn.U = 0L;
                cn.V = null;
                cn.W = false;
                cn.bm = null;
                cn.X = null;
                cn.aM = false;
                cn.aN = false;
                cn.aO = false;
                cn.aP = false;
                cn.aQ = null;
                cn.aY = null;
                cn.aZ = null;
                cn.br_2 = null;
                cn.bs = null;
                cn.bt = 0;
                cn.bu = 0;
                cn.bw_2 = null;
                break;
            case 57:
                ck.a = null;
                ck.b_3 = null;
                break;
            case 58:
                // bubbleSprites belongs to app.game.SpeechBubble and tailImages to the game.ui
                // SpeechBubble. These match the two calls made at index 58 of cinitclones.
                app.game.SpeechBubble.bubbleSprites = null;
                SpeechBubble.tailImages = null;
                break;
            case 59:
                // Both LevelTable classes declare levelThresholds. The qualified line resets the
                // app.game field and the unqualified line the game.ui field, so dropping either
                // leaves that class's array set.
                app.game.LevelTable.levelThresholds = null;
                app.game.LevelTable.levelWeights = null;
                app.game.LevelTable.levelPattern = null;
                LevelTable.levelThresholds = null;
                LevelTable.levelCosts = null;
                LevelTable.levelFlags = null;
                break;
            case 60:
                // HudPanel's sprite, animation and color fields are nulled and its cornerSize
                // zeroed. ButtonPanel also declares cornerSize and borderColors, which are
                // separate fields reset further down in this case.
                app.game.HudPanel.cornerSprites = null;
                app.game.HudPanel.cornerSize = 0;
                app.game.HudPanel.edgeSprites = null;
                app.game.HudPanel.frameSprite = null;
                app.game.HudPanel.arrowSprite = null;
                app.game.HudPanel.cursorSprite = null;
                app.game.HudPanel.iconSprite = null;
                app.game.HudPanel.bracketSprite = null;
                app.game.HudPanel.checkSprite = null;
                app.game.HudPanel.crossSprite = null;
                app.game.HudPanel.starSprite = null;
                app.game.HudPanel.heartSprite = null;
                app.game.HudPanel.coinSprite = null;
                app.game.HudPanel.lockSprite = null;
                app.game.HudPanel.keySprite = null;
                app.game.HudPanel.scrollUpSprite = null;
                app.game.HudPanel.scrollDownSprite = null;
                app.game.HudPanel.tabSprite = null;
                app.game.HudPanel.barSprite = null;
                app.game.HudPanel.barFillSprite = null;
                app.game.HudPanel.badgeSprite = null;
                app.game.HudPanel.medalSprite = null;
                app.game.HudPanel.portraitSprite = null;
                app.game.HudPanel.logoSprite = null;
                app.game.HudPanel.backgroundSprite = null;
                app.game.HudPanel.titleSprite = null;
                app.game.HudPanel.popupSprite = null;
                app.game.HudPanel.sparkleAnimation = null;
                app.game.HudPanel.glowAnimation = null;
                app.game.HudPanel.loadingAnimation = null;
                app.game.HudPanel.cursorAnimation = null;
                app.game.HudPanel.arrowAnimation = null;
                app.game.HudPanel.flashAnimation = null;
                app.game.HudPanel.pulseAnimation = null;
                app.game.HudPanel.blinkAnimation = null;
                app.game.HudPanel.spinAnimation = null;
                app.game.HudPanel.panelColors = null;
                app.game.HudPanel.borderColors = null;
                // From here on, the unqualified ButtonPanel is the game.ui class prepared through
                // cinitclone at index 60.
                ButtonPanel.edgeImage = null;
                ButtonPanel.borderColors = null;
                ButtonPanel.panelImages = null;
                ButtonPanel.image2 = null;
                ButtonPanel.image3 = null;
                ButtonPanel.decorImage = null;
                ButtonPanel.image4 = null;
                ButtonPanel.image5 = null;
                ButtonPanel.image6 = null;
                ButtonPanel.image7 = null;
                ButtonPanel.cornerImages = null;
                ButtonPanel.image8 = null;
                ButtonPanel.image1 = null;
                ButtonPanel.sprite3 = null;
                ButtonPanel.sprite1 = null;
                ButtonPanel.sprite2 = null;
                ButtonPanel.sprite4 = null;
                ButtonPanel.sprite5 = null;
                ButtonPanel.sprite6 = null;
                ButtonPanel.sprite7 = null;
                ButtonPanel.sprite8 = null;
                ButtonPanel.sprite9 = null;
                ButtonPanel.frameColors = null;
                ButtonPanel.cornerSize = 0;
                ButtonPanel.image9 = null;
                ButtonPanel.image10 = null;
                ButtonPanel.image11 = null;
                ButtonPanel.image12 = null;
                ButtonPanel.image13 = null;
                ButtonPanel.image14 = null;
                ButtonPanel.image15 = null;
                ButtonPanel.image16 = null;
                ButtonPanel.image17 = null;
                ButtonPanel.image18 = null;
                ButtonPanel.image19 = null;
                ButtonPanel.image20 = null;
                ButtonPanel.image21 = null;
                ButtonPanel.image22 = null;
                break;
            case 61:
                // Index 61 interleaves ints, references and booleans. Q is the one long and takes
                // 0L, and I, J, K, M and aS become false.
                cf.e = 0;
                cf.f = 0;
                cf.g = 0;
                cf.h = 0;
                cf.i = 0;
                cf.ah = 0;
                cf.ai = 0;
                cf.j_2 = 0;
                cf.aj = null;
                cf.ak_2 = null;
                cf.k = null;
                cf.l = null;
                cf.m = null;
                cf.n_2 = null;
                cf.o_2 = null;
                cf.p_2 = null;
                cf.q = null;
                cf.r = null;
                cf.s = null;
                cf.t = null;
                cf.u = null;
                cf.v = null;
                cf.w = null;
                cf.x = null;
                cf.y = null;
                cf.an = null;
                cf.z = null;
                cf.A = null;
                cf.ao_2 = null;
                cf.ap = null;
                cf.B = null;
                cf.aq_2 = null;
                cf.ar = 0;
                cf.as = 0;
                cf.C = 0;
                cf.at = 0;
                cf.au = 0;
                cf.av = 0;
                cf.aw = 0;
                cf.ax = null;
                cf.D = 0;
                cf.E = 0;
                cf.ay = 0;
                cf.az_2 = 0;
                cf.aA = 0;
                cf.aB = 0;
                cf.aC = 0;
                cf.aD = 0;
                cf.I = false;
                cf.J = false;
                cf.K = false;
                cf.L = 0;
                cf.M = false;
                cf.N = 0;
                cf.aE = 0;
                cf.aF = 0;
                cf.O = null;
                cf.P = null;
                cf.Q = 0L;
                cf.R = 0;
                cf.S = 0;
                cf.aI = 0;
                cf.aP = null;
                cf.aQ = 0;
                cf.aR = 0;
                cf.aS = false;
                cf.T = null;
                cf.W = 0;
                cf.X = 0;
                cf.Y = null;
                break;
            case 62:
                // Both classes name their field cache. The first line clears the app.game
                // AnimatedSprite cache and the second the game.ui AnimatedSprite2 cache.
                app.game.AnimatedSprite.cache = null;
                AnimatedSprite2.cache = null;
                break;
            case 63:
                // The two ServerConfig classes keep differently named booleans, usRegion and
                // enabled. Both end false after clears(63).
                app.game.ServerConfig.usRegion = false;
                ServerConfig.enabled = false;
                break;
            case 64:
                // The five frame tables of app.game.Monster and the five of the game.ui Monster2
                // are nulled together. game.ui.Monster is reset separately at index 90.
                app.game.Monster.walkFrames = null;
                app.game.Monster.idleFrames = null;
                app.game.Monster.attackFrames = null;
                app.game.Monster.spellFrames = null;
                app.game.Monster.deathFrames = null;
                Monster2.framesKind2 = null;
                Monster2.framesKind0 = null;
                Monster2.framesKind1 = null;
                Monster2.wideFramesKind0 = null;
                Monster2.wideFramesKind17 = null;
                break;
            case 65:
                // Index 65 resets only three int fields of ca, C, D and E, to 0.
                ca.C = 0;
                ca.D = 0;
                ca.E = 0;
                break;
            case 66:
                // Index 66 mixes ints, references and the booleans D, bG, H and bN. Each field
                // takes the default of its own type.
                c.a = 0;
                c.b_4 = 0;
                c.c = 0;
                c.d = 0;
                c.e = 0;
                c.f = 0;
                c.g = 0;
                c.bw_2 = 0;
                c.bx = 0;
                c.by = 0;
                c.h = null;
                c.i = null;
                c.j_3 = null;
                c.k = null;
                c.l = null;
                c.m = null;
                c.n = null;
                c.o_3 = null;
                c.p = null;
                c.q_2 = null;
                c.r = null;
                c.s = null;
                c.t = 0;
                c.u = 0;
                c.v = null;
                c.w = 0;
                c.x = 0;
                c.y = 0;
                c.z = null;
                c.A = null;
                c.B = 0;
                c.C = 0;
                c.D = false;
                c.bG = false;
                c.E = null;
                c.F = null;
                c.G = null;
                c.H = false;
                c.bN = false;
                c.I = null;
                c.J = 0;
                break;
            // Index 67 resets only the boolean by.a. Any other static field of by keeps its value.
            case 67:
                by.a = false;
                break;
            case 68:
                // This is game.ui.Graphics, whose int b_3 becomes 0. No platform graphics class is
                // touched.
                Graphics.b_3 = 0;
                break;
            case 69:
                // Index 69 zeroes the ints a, b_3 and c and nulls every other listed field of bw.
                bw.a = 0;
                bw.b_3 = 0;
                bw.c = 0;
                bw.d = null;
                bw.e = null;
                bw.f = null;
                bw.r = null;
                bw.w = null;
                bw.U = null;
                bw.V = null;
                bw.W = null;
                bw.X = null;
                bw.Y = null;
                bw.Z = null;
                bw.aa = null;
                bw.ab = null;
                bw.ac = null;
                bw.ad = null;
                bw.ae = null;
                bw.af = null;
                bw.ag = null;
                bw.ah = null;
                bw.ai = null;
                bw.aj = null;
                bw.am = null;
                bw.al = null;
                break;
            case 70:
                // Both classes declare timerRunning, deadline and timerSuppressed. After
                // clears(70), each timerRunning and timerSuppressed is false and each deadline is
                // 0L.
                app.game.GameLogic.timerRunning = false;
                app.game.GameLogic.deadline = 0L;
                app.game.GameLogic.timerSuppressed = false;
                GameLogicHandler.timerRunning = false;
                GameLogicHandler.deadline = 0L;
                GameLogicHandler.timerSuppressed = false;
                break;
            case 71:
                // Both classes' defaultWidth and defaultHeight become 0. Any size taken from them
                // before they are assigned again is 0 by 0.
                app.game.Button.defaultWidth = 0;
                app.game.Button.defaultHeight = 0;
                Widget.defaultWidth = 0;
                Widget.defaultHeight = 0;
                break;
            case 72:
                // Index 72 sets the booleans v and b_3 to false, nulls the references and zeroes
                // the ints j, k_2, o_2 and p.
                bs.v = false;
                bs.b_3 = false;
                bs.f_2 = null;
                bs.g = null;
                bs.h = null;
                bs.i = null;
                bs.j = 0;
                bs.k_2 = 0;
                bs.l = null;
                bs.m = null;
                bs.n = null;
                bs.o_2 = 0;
                bs.p = 0;
                break;
            case 73:
                br.a = null;
                br.b_3 = null;
                break;
            case 74:
                // Index 74 is a long mixed case for bq. j is its only long and takes 0L, and the
                // booleans k, l, m, n, ej, V and X all become false.
                bq.a = null;
                bq.b_4 = null;
                bq.c = null;
                bq.d_3 = 0;
                bq.e = 0;
                bq.f = 0;
                bq.g = 0;
                bq.h = 0;
                bq.i = 0;
                bq.j = 0L;
                bq.k = false;
                bq.l = false;
                bq.m = false;
                bq.n = false;
                bq.o = 0;
                bq.p_3 = 0;
                bq.q_3 = null;
                bq.ej = false;
                bq.r = null;
                bq.s = null;
                bq.t = 0;
                bq.u = 0;
                bq.v = null;
                bq.w = null;
                bq.x = 0;
                bq.y = 0;
                bq.z = 0;
                bq.A = 0;
                bq.E = null;
                bq.H = null;
                bq.I = null;
                bq.J = null;
                bq.N = null;
                bq.O = 0;
                bq.P = 0;
                bq.Q = 0;
                bq.R = 0;
                bq.S = 0;
                bq.T = null;
                bq.eo = 0;
                bq.eq = 0;
                bq.er = 0;
                bq.es = 0;
                bq.et = 0;
                bq.eu = 0;
                bq.V = false;
                bq.W = 0;
                bq.X = false;
                break;
            case 75:
                bo.a = null;
                break;
            case 76:
                bj.a = null;
                bj.b_3 = false;
                break;
            case 77:
                bg.a = null;
                bg.b_4 = null;
                bg.c = null;
                bg.d = null;
                break;
            case 78:
                be.d = 0;
                be.e = 0;
                be.f = 0;
                break;
            case 79:
                // MODE_LOW, MODE_MID and MODE_HIGH are written here, so despite their
                // constant-style names they are non-final statics. After clears(79), all three
                // equal 0 and therefore equal each other, which affects any comparison that tells
                // them apart.
                app.game.ByteTriple.MODE_LOW = 0;
                app.game.ByteTriple.MODE_MID = 0;
                app.game.ByteTriple.MODE_HIGH = 0;
                break;
            case 80:
                bb.m = false;
                bb.n = false;
                bb.a = false;
                bb.u = null;
                bb.v = null;
                bb.w = null;
                bb.x = null;
                bb.y = null;
                bb.z = null;
                bb.bv = 0;
                bb.bw_2 = 0;
                bb.b_4 = false;
                break;
            case 81:
                ay.a = null;
                break;
            case 82:
                // Only imageCache of app.game.ImageBank is reset. After clears(82) it reads null
                // until it is assigned again.
                app.game.ImageBank.imageCache = null;
                break;
            case 83:
                // cache, catalog and monsterTypes of app.game.Actor all read null after
                // clears(83).
                app.game.Actor.cache = null;
                app.game.Actor.catalog = null;
                app.game.Actor.monsterTypes = null;
                break;
            case 84:
                // As at index 62, two fields named cache in different classes are nulled: the
                // app.game Sprite cache and the game.ui AnimatedSprite cache.
                app.game.Sprite.cache = null;
                AnimatedSprite.cache = null;
                break;
            case 85:
                // Index 85 nulls eight reference fields of RandomUtil, starting with c before a.
                // The write order has no effect, because each line stores null and reads nothing.
                RandomUtil.c = null;
                RandomUtil.a = null;
                RandomUtil.d = null;
                RandomUtil.e = null;
                RandomUtil.f = null;
                RandomUtil.g = null;
                RandomUtil.h = null;
                RandomUtil.b_3 = null;
                break;
            case 86:
                // Index 86 nulls ten reference fields of ai, a through j, and touches nothing
                // else.
                ai.a = null;
                ai.b_3 = null;
                ai.c = null;
                ai.d = null;
                ai.e = null;
                ai.f = null;
                ai.g = null;
                ai.h = null;
                ai.i = null;
                ai.j = null;
                break;
            case 87:
                // Index 87 resets ah's ints to 0, the references c_2, e, S, f and i to null and
                // its one boolean, k_2, to false.
                ah.a = 0;
                ah.b_3 = 0;
                ah.c_2 = null;
                ah.d = 0;
                ah.N = 0;
                ah.P = 0;
                ah.e = null;
                ah.S = null;
                ah.f = null;
                ah.g = 0;
                ah.h = 0;
                ah.aV = 0;
                ah.aW = 0;
                ah.i = null;
                ah.j_2 = 0;
                ah.k_2 = false;
                break;
            case 88:
                // Index 88 nulls j and b_3 and sets f to false.
                ag.j = null;
                ag.b_3 = null;
                ag.f = false;
                break;
            case 89:
                // Index 89 zeroes the ints a and b_4 and nulls c, d and e.
                af.a = 0;
                af.b_4 = 0;
                af.c = null;
                af.d = null;
                af.e = null;
                break;
            case 90:
                // This unqualified Monster is game.ui.Monster. Its fields b_5, c and d are
                // separate from the app.game.Monster frame tables reset at index 64.
                Monster.b_5 = null;
                Monster.c = null;
                Monster.d = null;
                break;
            case 91:
                // The three frame tables of app.game.Beast read null after clears(91).
                app.game.Beast.frameTableA = null;
                app.game.Beast.frameTableB = null;
                app.game.Beast.frameTableC = null;
                break;
            case 92:
                // Only frameTable of app.game.Torch is reset at index 92.
                app.game.Torch.frameTable = null;
                break;
            case 93:
                // Sparkle's pattern and offsets are nulled, then the imported MidletSupport's
                // references c and d become null and its ints a and b_3 become 0.
                app.game.Sparkle.pattern = null;
                app.game.Sparkle.offsets = null;
                MidletSupport.c = null;
                MidletSupport.d = null;
                MidletSupport.a = 0;
                MidletSupport.b_3 = 0;
                break;
            case 94:
                // TemMidlet is the highest index. After clears(94), its references read null, c
                // and e read 0 and d reads false.
                TemMidlet.a = null;
                TemMidlet.b_4 = null;
                TemMidlet.c = 0;
                TemMidlet.d = false;
                TemMidlet.e = 0;
                TemMidlet.f = null;
                TemMidlet.g = null;
                TemMidlet.i = null;
                break;
            // As in cinitclones, an unknown index changes nothing and raises no error.
            default:
                break;
        }
    }
}
