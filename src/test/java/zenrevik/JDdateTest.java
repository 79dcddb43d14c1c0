/*
 * Checks that JDdate, told where the month, day, year and full date sit in a record, ages 01/15/99
 * by five years into MM/dd/yyyy and widens the record around it.
 */
package zenrevik;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class JDdateTest {
  @Test
  public void aWiderFormatLengthensTheRecordAndKeepsItsSurroundings() {
    JDdate date = new JDdate();
    date.setMonth(5, 2);
    date.setDate(8, 2);
    date.setYear(11, 2);
    date.setFull(5, 8);
    date.setAge(5);
    date.setDateFormat("MM/dd/yyyy");
    assertEquals("ACME 01/15/0104 Smith\n", date.parse("ACME 01/15/99 Smith\n"));
  }
}
