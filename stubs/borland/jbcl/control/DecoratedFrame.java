// Stand-in for JBuilder's borland.jbcl.control.DecoratedFrame, which no registry serves: a Frame
// whose close button ends the program, since nothing else closes the standalone window.
package borland.jbcl.control;

import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

public class DecoratedFrame extends Frame {
  public DecoratedFrame() {
    addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent e) {
        System.exit(0);
      }
    });
  }
}
