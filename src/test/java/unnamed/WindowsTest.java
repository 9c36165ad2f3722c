/*
 * Builds each program window through Main.create, without showing it, from input files written
 * into the working directory, then reads back the JTable inside to check what was parsed or
 * computed. The shared helpers write text files, unwrap the table from a frame's scroll pane,
 * compare leading cells of a row, and write an .xls workbook with the jxl library. Only the
 * ChoiceSynt2 test shows its window and drives it with a Robot, so it needs a display.
 */
package unnamed;

import static org.junit.Assert.*;

import java.awt.Choice;
import java.awt.Point;
import java.awt.Robot;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.io.File;
import java.io.FileWriter;
import java.nio.file.Files;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTable;

import jxl.Workbook;
import jxl.write.Label;
import jxl.write.Number;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;

import org.junit.Test;

/** The program's windows, made by Main on input files written in the working directory. */
public class WindowsTest {

  /**
   * Text input shared by the frecs.txt tests: two header lines, a line of population names, then
   * one line per allele with a frequency for each population.
   */
  static final String FRECS="3 2\n2 3\nP1 P2 P3\nA1 .2 .4 .6\nA2 .8 .6 .4\nB1 .1 .3 .5\nB2 .5 .5 .2\n";

  static void write(String name, String text) throws Exception {
    FileWriter fw=new FileWriter(name);
    fw.write(text);
    fw.close();
  }

  static JTable table(String... args) {
    JFrame ventana=(JFrame) Main.create(args);
    // Relies on the table's scroll pane being the content pane's first component.
    return (JTable) ((JScrollPane) ventana.getContentPane().getComponent(0)).getViewport().getView();
  }

  static void assertRow(JTable t, int row, Object... values) {
    // Only as many leading columns as values given are compared.
    for (int i=0; i<values.length; i++) assertEquals(values[i], t.getValueAt(row, i));
  }

  /** The sample of three populations and six alleles, the last one 0 everywhere. */
  static String workbook() throws Exception {
    WritableWorkbook wb=Workbook.createWorkbook(new File("frecs.xls"));
    WritableSheet s=wb.createSheet("frecs", 0);
    double fila[][]={{3, 3}, {2, 3, 1}};
    for (int r=0; r<2; r++) for (int c=0; c<fila[r].length; c++) s.addCell(new Number(c, r, fila[r][c]));
    String[] lines=(FRECS+"B3 .4 .2 .3\nC1 0 0 0\n").split("\n");
    for (int r=2; r<lines.length; r++) {
      String tok[]=lines[r].split(" ");
      for (int c=0; c<tok.length; c++) {
        // The names row is shifted one column right so each name sits above its frequency column;
        // allele rows keep the name in column 0 and the numbers after it.
        if (r==2) s.addCell(new Label(c+1, r, tok[c]));
        else if (c==0) s.addCell(new Label(0, r, tok[c]));
        else s.addCell(new Number(c, r, Double.parseDouble(tok[c])));
      }
    }
    wb.write();
    wb.close();
    return "frecs.xls";
  }

  @Test public void dataShowsTheFrequenciesParsedAsTheCodeDoes() throws Exception {
    write("frecs.txt", "2 1\n3\nP1 P2\nA1 .25 0.25\nA2 1 .05\nA3 0 .7\n");
    JTable t=table("Data");
    assertEquals(3, t.getRowCount());
    assertEquals("P2", t.getColumnName(2));
    assertRow(t, 0, "A1", 0.25, 0.25);
    assertRow(t, 1, "A2", 1.0, 0.05);
  }

  @Test public void data2ShowsTheSixCoordinateRows() throws Exception {
    write("geo.txt", "2\nP1 P2\n40 41\n10 20\n1 0\n3 4\n15 25\n0 1\n");
    JTable t=table("Data2");
    assertEquals(6, t.getRowCount());
    assertEquals("P1", t.getColumnName(1));
    assertRow(t, 0, "Lat deg", 40.0, 41.0);
    assertRow(t, 2, "Lat N/S", 1.0, 0.0);
    assertRow(t, 5, "Lon E/W", 0.0, 1.0);
  }

  @Test public void data3ShowsTheRDistances() throws Exception {
    write("frecs.txt", FRECS+"B3 .4 .2 .3\n");
    JTable t=table("Data3");
    // Results are shown as text with four decimals, symmetric about a zero diagonal.
    assertRow(t, 0, "P1", "0.0000", "0.1429", "0.5036");
    assertRow(t, 2, "P3", "0.5036", "0.1893", "0.0000");
  }

  @Test public void data3bLeavesOutTheMissingValues() throws Exception {
    // 99 is missing: B3 counts for P1-P2 only, each diagonal is averaged over its own valid alleles.
    write("frecs.txt", FRECS+"B3 .4 .2 99\n");
    JTable t=table("Data3b");
    assertRow(t, 0, "P1", "0.0000", "0.1429", "0.5988");
    assertRow(t, 1, "P2", "0.1429", "0.0000", "0.2321");
  }

  @Test public void data3cKeepsAllelesWithNoVarianceOutOfTheSums() throws Exception {
    JTable t=table("Data3c", workbook());
    // Row 0 holds the population names, with an empty corner cell.
    assertRow(t, 0, null, "P1", "P2", "P3");
    assertRow(t, 1, "P1", "0.0000", "0.1190", "0.4196");
    assertRow(t, 2, "P2", "0.1190", "0.0000", "0.1577");
  }

  @Test public void choiceSynt2WritesThePickedAllele() throws Exception {
    // Deleting the file first keeps a leftover from an earlier run from passing the test.
    new File("tmp01.txt").delete();
    // Made through create, not main, so hiding the window does not call System.exit and end the
    // test run.
    ChoiceSynt2 ventana=(ChoiceSynt2) Main.create(new String[]{"ChoiceSynt2", workbook()});
    Choice ch=ventana.ch;
    assertEquals("A1", ch.getItem(1));
    // Item 0 is not an allele; the six alleles follow from index 1.
    assertEquals("C1", ch.getItem(6));
    ventana.pack();
    ventana.setVisible(true);
    // Picked as a user does: the list opens on a click, the first allele is one down.
    Robot robot=new Robot();
    robot.setAutoDelay(200);
    robot.waitForIdle();
    Point p=ch.getLocationOnScreen();
    robot.mouseMove(p.x+ch.getWidth()/2, p.y+ch.getHeight()/2);
    robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
    robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
    robot.keyPress(KeyEvent.VK_DOWN);
    robot.keyRelease(KeyEvent.VK_DOWN);
    robot.keyPress(KeyEvent.VK_ENTER);
    robot.keyRelease(KeyEvent.VK_ENTER);
    robot.waitForIdle();
    // Choosing an allele hides the window and writes its name to tmp01.txt.
    assertFalse(ventana.isVisible());
    assertEquals("A1", new String(Files.readAllBytes(new File("tmp01.txt").toPath())));
  }

  @Test public void aMissingInputFileLeavesTheWindowEmpty() {
    new File("frecs.txt").delete();
    new File("geo.txt").delete();
    for (String nombre : new String[]{"Data", "Data2", "Data3", "Data3b"}) {
      // With no input file, each window is built with nothing in its content pane.
      assertEquals(0, ((JFrame) Main.create(new String[]{nombre})).getContentPane().getComponentCount());
    }
  }

  @Test public void mainRefusesAMissingNameOrFile() {
    assertNull(Main.create(new String[]{}));
    assertNull(Main.create(new String[]{"Data4"}));
    assertNull(Main.create(new String[]{"Data3c"}));
    assertNull(Main.create(new String[]{"ChoiceSynt2"}));
  }
}
