// Stand-in for the material library's shape base class (material is not available); app.bottombar.ShapeState extends it.
package shape;

public class ShapeBase {
}
