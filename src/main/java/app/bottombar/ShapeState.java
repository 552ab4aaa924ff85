/*
 * ShapeBase subclass that adds public, mutable start and end X/Y coordinates.
 */
package app.bottombar;

import shape.ShapeBase;

public class ShapeState extends ShapeBase implements Cloneable {
    public float startX;
    public float startY;
    public float endX;
    public float endY;
}
