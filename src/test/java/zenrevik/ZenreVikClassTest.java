/*
 * Drives the ZenreVikClass form through its own components and handlers, with no user input. start
 * runs main, and field reads the form's private components by reflection so tests can fill them in
 * and read them back. open loads records from a temporary file and column defines one column, both
 * by calling the button handlers directly with a null event. Aged output is read back from a fixed
 * path, which tearDown deletes after each test.
 */
package zenrevik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Button;
import java.awt.Choice;
import java.awt.Frame;
import java.awt.List;
import java.awt.Rectangle;
import java.awt.TextArea;
import java.awt.TextField;
import java.io.File;
import java.nio.file.Files;
import org.junit.After;
import org.junit.Test;

public class ZenreVikClassTest {
  private static final String RECORDS =
      "ACME 01/15/99 Smith\nBETA 02/29/96 Jones\nCHAR xx/01/90 Brown";
  /**
   * The tests expect aging to write to this path; deleting it in tearDown keeps one test's output
   * from satisfying another.
   */
  private final File out = new File("c:\\out.txt");
  private Frame frame;
  private ZenreVikClass app;

  private void start() {
    ZenreVikClass.main(new String[0]);
    Frame[] frames = Frame.getFrames();
    // The newest frame is taken to be the one main has just opened, and the form is its first
    // child.
    frame = frames[frames.length - 1];
    app = (ZenreVikClass) frame.getComponent(0);
  }

  /**
   * The cast is unchecked, so asking for the wrong component type fails only where the result is
   * used.
   */
  @SuppressWarnings("unchecked")
  private <T> T field(String name) throws Exception {
    java.lang.reflect.Field f = ZenreVikClass.class.getDeclaredField(name);
    f.setAccessible(true);
    return (T) f.get(app);
  }

  private void open(String contents) throws Exception {
    start();
    File data = File.createTempFile("records", ".txt");
    data.deleteOnExit();
    Files.write(data.toPath(), contents.getBytes());
    this.<TextField>field("tfFileName").setText(data.getPath());
    app.btnLoad_actionPerformed(null);
  }

  private void column(String type, String pos, String length) throws Exception {
    this.<Choice>field("cboType").select(type);
    this.<TextField>field("tfPos").setText(pos);
    this.<TextField>field("tfLength").setText(length);
    app.btnTransfer_actionPerformed(null);
  }

  @After
  public void tearDown() {
    if (frame != null) {
      frame.dispose();
    }
    out.delete();
  }

  @Test
  public void mainShowsTheDataAgerForm() throws Exception {
    start();
    assertTrue(frame.isVisible());
    assertEquals("Data Ager", frame.getTitle());
    assertSame(frame, app.getParent());
    assertEquals(new Rectangle(471, 16, 62, 25), this.<Button>field("btnLoad").getBounds());
  }

  @Test
  public void openPreviewsTheRecordsAndEnablesAging() throws Exception {
    open(RECORDS);
    assertEquals(RECORDS, this.<TextArea>field("taFile").getText());
    assertTrue(this.<Button>field("btnAge").isEnabled());
    assertTrue(this.<Button>field("btnSave").isEnabled());
    assertTrue(this.<Button>field("btnTransfer").isEnabled());

    this.<TextField>field("tfFileName").setText("no/such/file.txt");
    app.btnLoad_actionPerformed(null);
    // A missing file leaves an error message in the preview instead of throwing.
    assertTrue(this.<TextArea>field("taFile").getText().startsWith("Possibly incorrect path"));
  }

  @Test
  public void posAndLengthSelectThePreview() throws Exception {
    open(RECORDS);
    // Positions count from zero, so after the five characters of ACME and its space, position 5
    // starts 01/15/99.
    this.<TextField>field("tfPos").setText("5");
    app.tfPos_textValueChanged(null);
    this.<TextField>field("tfLength").setText("8");
    app.tfLength_textValueChanged(null);
    assertEquals("01/15/99", this.<TextArea>field("taFile").getSelectedText());
  }

  @Test
  public void transferListsTheColumn() throws Exception {
    open(RECORDS);
    column("Month", "5", "2");
    // Each column appears in the list as its type, position and length joined by commas.
    assertEquals("Month,5,2", this.<List>field("lbCols").getItem(0));
  }

  @Test
  public void ageWritesEveryRecordAged() throws Exception {
    open("ACME 01/15/99 Smith\n\nBETA 02/29/96 Jones\nCHAR xx/01/90 Brown");
    column("Month", "5", "2");
    column("Date", "8", "2");
    column("Year", "11", "2");
    column("Full", "5", "8");
    app.btnAge_actionPerformed(null);
    // Each date gains five years: 01/15/99 gives 01/15/04, and 02/29/96 gives 02/28/01 because
    // 2001 has no 29 February. The empty line is kept, and the unreadable month leaves a marker
    // that lists the day, month and year.
    assertEquals("ACME 01/15/04 Smith\n\nBETA 02/28/01 Jones\nCHAR *Unknown[Dt:01Mo:xxYr:90] Brown",
        new String(Files.readAllBytes(out.toPath())));
  }

  @Test
  public void standaloneParametersComeFromSystemProperties() throws Exception {
    start();
    // Run standalone, getParameter reads a system property and falls back to the default once the
    // property is cleared.
    System.setProperty("zenrevik.param", "set");
    assertEquals("set", app.getParameter("zenrevik.param", "default"));
    System.clearProperty("zenrevik.param");
    assertEquals("default", app.getParameter("zenrevik.param", "default"));
  }
}
