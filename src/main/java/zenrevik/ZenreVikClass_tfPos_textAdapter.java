/*
 * Connects the Pos field to the applet: jbInit registers one instance on tfPos, so each edit moves
 * the selection start.
 */
package zenrevik;

import java.awt.event.TextEvent;
import java.awt.event.TextListener;

class ZenreVikClass_tfPos_textAdapter implements java.awt.event.TextListener {
  ZenreVikClass adaptee;

  ZenreVikClass_tfPos_textAdapter(ZenreVikClass adaptee) {
    this.adaptee = adaptee;
  }
  /**
   * Forwards Pos field edits to ZenreVikClass.tfPos_textValueChanged for selection.
   */
  public void textValueChanged(TextEvent e) {
    adaptee.tfPos_textValueChanged(e);
  }
}
