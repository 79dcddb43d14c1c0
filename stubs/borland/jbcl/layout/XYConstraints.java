// Stand-in for JBuilder's borland.jbcl.layout.XYConstraints, which no registry serves: where
// XYLayout puts a component. A width or height of -1 means the component's preferred size.
package borland.jbcl.layout;

public class XYConstraints {
  final int x;
  final int y;
  final int width;
  final int height;

  public XYConstraints(int x, int y, int width, int height) {
    this.x = x;
    this.y = y;
    this.width = width;
    this.height = height;
  }
}
