/*
 * Lets a user age dates in a text file of records, either as an applet or in a standalone frame.
 * Open reads the record length, previews the first 20 records and enables the other controls. Pos
 * and Length highlight a span of the preview, and ">" stores a typed column range in the shared
 * JDdate. Age re-reads the whole file, passes each record through that JDdate, writes the results
 * to an output file and previews them. Open must run first, since it sets the record length Age
 * uses and enables the Age button.
 */
package zenrevik;

import borland.jbcl.control.DecoratedFrame;
import borland.jbcl.layout.XYConstraints;
import borland.jbcl.layout.XYLayout;

import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Choice;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Label;
import java.awt.List;
import java.awt.TextArea;
import java.awt.TextField;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.TextEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class ZenreVikClass  extends Applet {
  public XYLayout myLayout = new XYLayout();
  public boolean isStandalone = false;
  private Button btnLoad = new Button("Open");
  private Button btnSave = new Button("Save");
  private Button btnAge = new Button("Age");
  private Label labelFileName = new Label("File Name:");
  private TextField tfFileName = new TextField();
  private Label labelRecLen =new Label("Record Length:");
  private TextField tfRecLen = new TextField();
  private Label labelAgeby = new Label("Age by:");
  private TextField tfAgeBy = new TextField("5");
  private Label labelYrs = new Label("Years");
  private Label labelFl = new Label("File:");
  private TextArea taFile = new TextArea();
  private Label labelCol = new Label("Columns:");
  private Label labelType = new Label("Type:");
  private Choice cboType = new Choice();
  private Label labelPos = new Label("Pos:");
  private TextField tfPos = new TextField();
  private Label labelLength = new Label("Length:");
  private TextField tfLength = new TextField();
  private Button btnTransfer = new Button(">");
  private Button btnReset = new Button("Rst");
  private List lbCols = new List();
  private TextField tfDtFormat = new TextField("MM/dd/yy");
  private Label labeldformat = new Label("Format");

  /**
   * These are the preview selection bounds; the end is Pos plus Length, taken when Length changes,
   * so a later Pos edit leaves the end where it was.
   */
  private int nTextStart = 0;
  private int nTextEnd = 0;
  /**
   * Longest record without a newline; Open sets it and Age reads it to cut records.
   */
  private int nRecordLen = 1024;
  /**
   * Holds the column ranges set by the transfer button and is reused by every Age run.
   */
  private JDdate agDate = new JDdate();



  /**
   * Standalone runs read JVM system properties and applet runs read page parameters; either way,
   * def is returned when the key is absent.
   */
  public String getParameter(String key, String def) {
    return isStandalone ? System.getProperty(key, def) :
        (getParameter(key) != null ? getParameter(key) : def);
  }
  //Construct the applet
  public ZenreVikClass() {
  }
  //Initialize the applet
  public void init() {
    try  {
        jbInit();
    }
    catch(Exception e)  {
        e.printStackTrace();
    }
  }
  //Component initialization
  public void jbInit() throws Exception  {

    myLayout.setWidth(552);
    myLayout.setHeight(340);

    btnLoad.addActionListener(new ZenreVikClass_btnLoad_actionAdapter(this));
    // Every control except Open, the file name, the format field and Rst stays disabled until a
    // file opens.
    btnSave.setEnabled(false);
    btnAge.setEnabled(false);
    btnAge.addActionListener(new ZenreVikClass_btnAge_actionAdapter(this));

    tfRecLen.setEnabled(false);
    tfRecLen.setText("1024");
    taFile.setEnabled(false);
    // A fixed-width font keeps each character position lined up across records in the preview.
    taFile.setFont(new Font("Monospaced", Font.PLAIN, 11));

    cboType.setEnabled(false);
    tfPos.setEnabled(false);
    tfLength.setEnabled(false);
    lbCols.setEnabled(false);
    tfAgeBy.setEnabled(false);
    btnTransfer.setEnabled(false);
    btnTransfer.addActionListener(new ZenreVikClass_btnTransfer_actionAdapter(this));


    tfPos.addTextListener(new ZenreVikClass_tfPos_textAdapter(this));
    tfLength.addTextListener(new ZenreVikClass_tfLength_textAdapter(this));


    this.setLayout(myLayout);
    this.add(btnLoad, new XYConstraints(471, 16, 62, 25));
    this.add(btnSave, new XYConstraints(471, 46, 62, 25));
    this.add(btnAge, new XYConstraints(471, 92, 62, 25));

    this.add(labelFileName, new XYConstraints(17, 17, -1, -1));
    this.add(labelRecLen, new XYConstraints(17, 42, -1, -1));
    this.add(labelAgeby, new XYConstraints(253, 42, -1, -1));
    this.add(labelYrs, new XYConstraints(383, 42, -1, -1));
    this.add(labelFl, new XYConstraints(17, 67, -1, -1));
    this.add(taFile, new XYConstraints(17, 92, 431, 130));
    this.add(labelType, new XYConstraints(17, 249, -1, -1));
    this.add(labelPos, new XYConstraints(17, 273, -1, -1));
    this.add(labelLength, new XYConstraints(17, 299, -1, -1));
    this.add(labelCol, new XYConstraints(17, 226, -1, -1));
    this.add(labeldformat, new XYConstraints(260, 299, -1, -1));

    this.add(tfFileName, new XYConstraints(127, 17, 317, -1));
    this.add(tfRecLen, new XYConstraints(127, 42, 122, -1));
    this.add(tfAgeBy, new XYConstraints(315, 42, 63, -1));
    this.add(cboType, new XYConstraints(81, 249, 135, -1));
    this.add(tfPos, new XYConstraints(81, 273, 135, -1));
    this.add(tfLength, new XYConstraints(81, 299, 135, -1));

    this.add(btnTransfer, new XYConstraints(221, 249, 32, 22));
    this.add(lbCols, new XYConstraints(258, 249, 190, 48));
    this.add(btnReset, new XYConstraints(221, 300, 32, 22));

    this.add(tfDtFormat, new XYConstraints(331, 299, 117, -1));



    // An AWT Choice selects its first added item, so Year is the default type.
    cboType.add("Year");
    cboType.add("Month");
    cboType.add("Date");
    cboType.add("Full");

  }
  //Start the applet
  public void start() {  }
  //Stop the applet
  public void stop() {  }
  //Destroy the applet
  public void destroy() {  }
  //Get Applet information
  public String getAppletInfo() {
    return "Name: ZenreVikClass\r\n" +
           "Author: Jane Doe\r\n" ;
  }
  //Get parameter info
  public String[][] getParameterInfo() {
    return null;
  }
  //Main method
  public static void main(String[] args) {
    ZenreVikClass jdac = new ZenreVikClass();
    // Set before init so that getParameter reads system properties.
    jdac.isStandalone = true;
    // Standalone application code begins here

    DecoratedFrame frame = new DecoratedFrame();
    frame.setTitle("Data Ager");
    frame.add(jdac, BorderLayout.CENTER);
    // No browser calls the lifecycle methods here, so they are called by hand.
    jdac.init();
    jdac.start();

    frame.pack();
    Dimension d=Toolkit.getDefaultToolkit().getScreenSize();
    // Centers the packed frame on the screen.
    frame.setLocation((d.width-frame.getSize().width)/2,
                      (d.height-frame.getSize().height)/2);
    frame.setVisible(true);
  }

  void btnLoad_actionPerformed(ActionEvent e) {
    try {

       File dataFile = new File(tfFileName.getText());

       long charCount = 0;
       FileInputStream fis = new FileInputStream(dataFile);

       StringBuffer sb = new StringBuffer(32750);
       int ch;
       int defaultRecLen = 1024;
       // Falls back to 1024 when the field is not a number.
       Integer objRecLen = defaultRecLen;
       int lines = 0;
       try {
         objRecLen = Integer.parseInt(tfRecLen.getText());
       } catch (NumberFormatException ne) {
        taFile.setText("");
        taFile.append("Not an integer value.");
       }
       int recordLen = objRecLen.intValue();
       nRecordLen = recordLen;

       // show the first 20 records, or fewer if the file ends first
       while (lines<20) {
          ch = fis.read();
          if (ch < 0) break;
          // Each byte becomes one char, so multi-byte text shows byte by byte.
          sb.append((char)ch);
         charCount++;
         // A record ends at a newline or after recordLen+1 characters; with recordLen 3 and no
         // newlines, "abcdefgh" breaks after "d" and after "h".
         if(charCount<=recordLen && ch != '\n'){
           continue;
         } else {
           charCount=0;
          lines++;
         }
       }
       taFile.setText("");
       taFile.append(sb.toString());

       fis.close();

       //enable controls...

       btnSave.setEnabled(true);
       btnAge.setEnabled(true);
       tfRecLen.setEnabled(true);
       taFile.setEnabled(true);
       cboType.setEnabled(true);
       tfPos.setEnabled(true);
       tfLength.setEnabled(true);
       btnTransfer.setEnabled(true);
       lbCols.setEnabled(true);
       tfAgeBy.setEnabled(true);


     } catch ( IOException ioe) {
       taFile.setText("");
       taFile.append("Possibly incorrect path " + tfFileName.getText() + ".\nRe-enter the file name.");
     }
  }

  void selectTA() {
    // Selects the characters from nTextStart up to, but not including, nTextEnd in the preview.
    taFile.select(nTextStart, nTextEnd);
  }

  void tfPos_textValueChanged(TextEvent e) {
    try {
      // Blank or partial input throws and is ignored, keeping the previous start.
      nTextStart = new Integer(tfPos.getText()).intValue();
      selectTA();
    } catch ( NumberFormatException ne) {
    }
  }

  void tfLength_textValueChanged(TextEvent e) {
    try {
      // The end is start plus length; for example, Pos 6 and Length 2 select characters 6 and 7.
      nTextEnd = new Integer(tfLength.getText()).intValue() + nTextStart;
      selectTA();
    } catch ( NumberFormatException ne) {
    }
  }

  void btnTransfer_actionPerformed(ActionEvent e) {

    Integer Pos = new Integer(tfPos.getText());
    Integer Lob = new Integer(tfLength.getText());

    // Listed once Pos and Length are numbers, so the list shows only columns that are applied.
    // Each entry reads as "Type,Pos,Length", for example "Year,6,2".
    lbCols.add(
                 cboType.getSelectedItem()
        + ',' + tfPos.getText()
        + ',' + tfLength.getText()
    );

    //place info into an object...

    if (cboType.getSelectedItem() == "Date") {
       agDate.setDate(Pos.intValue(),Lob.intValue());
    }
    if (cboType.getSelectedItem() == "Month") {
       agDate.setMonth(Pos.intValue(),Lob.intValue());
    }
    if (cboType.getSelectedItem() == "Year") {
       agDate.setYear(Pos.intValue(),Lob.intValue());
    }

    if (cboType.getSelectedItem() == "Full") {
       agDate.setFull(Pos.intValue(),Lob.intValue());
    }


  }

  void btnAge_actionPerformed(ActionEvent e) {
    try {
       File dataFile = new File(tfFileName.getText());
       // Output goes to a fixed path, and opening the stream creates or empties that file.
       File dataOutFile = new File("c:\\out.txt");
       long fileLen = dataFile.length();
       long charCount = 0;
       int recordCount=0;
       int lineCount = 0;

       // Read before the files are opened, so a non-numeric age leaves them untouched.
       Integer ageYears = new Integer(tfAgeBy.getText());
       FileInputStream fis = new FileInputStream(dataFile);
       FileOutputStream fos = new FileOutputStream(dataOutFile);


       int ch;
       String outRD = "";
       String agedRD = "";

       // Age and pattern are pushed into agDate on each run, so edits take effect without
       // re-adding columns.
       agDate.setAge(ageYears.intValue());
       agDate.setDateFormat(tfDtFormat.getText());

       taFile.setText("");

       // The loop is bounded by the file length taken before reading starts; its last character
       // ends the last record.
       while (charCount<fileLen) {

        ch = fis.read();
        // Builds the record one char per byte, as the preview does.
        outRD   = outRD + (char)ch;
        charCount++;
        recordCount++;

       // Same cut as the preview: a newline, more than nRecordLen characters, or the file's final
       // byte.
       if(recordCount<=nRecordLen && ch != '\n' && charCount<fileLen){
           continue;
         } else {

          // Records too short for every configured range come back unchanged.
          agedRD = agDate.parse(outRD);

          // preview only the first records
          lineCount+=1;
          // The count rises before the test, so only 19 records are shown.
          if (lineCount<20) {
            taFile.append(agedRD);
          }
          // getBytes uses the platform default charset.
          fos.write(agedRD.getBytes());

          // Reset before the next record so each parse sees only its own characters.
          recordCount = 0;
          agedRD = "";
          outRD = "";

       }
      }
      fis.close();
      fos.close();

   } catch ( IOException ioe) {
    // Any IOException lands here with this message, including a missing input file or an output
    // file that cannot be written.
    taFile.setText("");
    taFile.append("Possibly incorrect path " + tfFileName.getText() + ".\nRe-enter the file name.");
   }
  }

}
