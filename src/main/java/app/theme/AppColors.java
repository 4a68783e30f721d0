package app.theme;

import a1.r1_2;

public final class AppColors {

    /**
     * INSTANCE is created before the colour fields below are set, so the constructor must never
     * read them; at that point they are still 0.
     */
    public static final AppColors INSTANCE = new AppColors();

    /**
     * Each value is computed once when the class loads, so every getter returns the same long on
     * each call without recomputing.
     */
    private static final long Black = r1_2.c(4278190080L);
    private static final long Shadow = r1_2.c(2147483648L);
    private static final long Scrim = r1_2.c(2566914048L);
    private static final long Shade = r1_2.c(2835349504L);
    private static final long Overlay = r1_2.c(3422552064L);

    private static final long White = r1_2.c(4294967295L);
    private static final long Ivory = r1_2.c(4294965490L);
    private static final long Sand = r1_2.c(2583689458L);
    private static final long Jade = r1_2.c(3422550258L);
    private static final long Ink = r1_2.c(4279184700L);

    private static final long Lilac = r1_2.c(2282695996L);
    private static final long Haze = r1_2.c(2567908668L);
    private static final long Navy = r1_2.c(4278722605L);
    private static final long Smoke = r1_2.c(2567446573L);
    private static final long Plum = r1_2.b(856170541);

    private static final long Rose = r1_2.c(4294832127L);
    private static final long Dove = r1_2.c(4287792278L);
    private static final long Stone = r1_2.c(4282921551L);
    private static final long Slate = r1_2.c(4286137381L);
    private static final long Blush = r1_2.c(4294437601L);

    private static final long Linen = r1_2.c(4293967491L);
    private static final long Silver = r1_2.c(4287850804L);
    private static final long Graphite = r1_2.c(4284446581L);
    private static final long Pearl = r1_2.c(4288631884L);
    private static final long Ash = r1_2.c(4285428599L);

    private static final long Steel = r1_2.c(4286222242L);
    private static final long Coral = r1_2.c(4294919482L);
    private static final long Cocoa = r1_2.c(4292401368L);
    private static final long Apricot = r1_2.c(4294948180L);
    private static final long Peach = r1_2.c(4294927717L);

    private static final long Fog = r1_2.c(4284983807L);
    private static final long Clay = r1_2.c(4291934376L);
    private static final long Pewter = r1_2.c(4288653226L);
    private static final long Sage = r1_2.c(4285497222L);
    private static final long Mist = r1_2.c(4288124823L);
    private static final long Onyx = r1_2.c(4280840908L);

    /**
     * Getters are final and only return the stored field. Fields without a getter here cannot be
     * reached from outside this class.
     */
    public final long getBlack() {
        return Black;
    }

    public final long getSlate() {
        return Slate;
    }

    public final long getMist() {
        return Mist;
    }

    public final long getIvory() {
        return Ivory;
    }

    public final long getSand() {
        return Sand;
    }

    public final long getPearl() {
        return Pearl;
    }

    public final long getSteel() {
        return Steel;
    }

    public final long getAsh() {
        return Ash;
    }

    public final long getSilver() {
        return Silver;
    }

    public final long getGraphite() {
        return Graphite;
    }

    public final long getPewter() {
        return Pewter;
    }

    public final long getNavy() {
        return Navy;
    }

    public final long getSmoke() {
        return Smoke;
    }

    public final long getDove() {
        return Dove;
    }

    public final long getBlush() {
        return Blush;
    }

    public final long getRose() {
        return Rose;
    }

    public final long getInk() {
        return Ink;
    }

    public final long getHaze() {
        return Haze;
    }

    public final long getStone() {
        return Stone;
    }

    public final long getCoral() {
        return Coral;
    }

    public final long getOnyx() {
        return Onyx;
    }

    public final long getWhite() {
        return White;
    }

    public final long getLinen() {
        return Linen;
    }

    /**
     * The private constructor leaves INSTANCE as the only object of this class.
     */
    private AppColors() {}
}
