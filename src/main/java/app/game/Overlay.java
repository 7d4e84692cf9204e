/*
 * Visibility flag for an overlay, false by default.
 */
package app.game;

public final class Overlay {
    public boolean visible;
}
