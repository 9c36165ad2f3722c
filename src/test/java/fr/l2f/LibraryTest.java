/*
 * Exercises the library through its public calls: console output, date and number formatting,
 * window placement and lookup, file parsing into a DataSet, tooltip painting, spin button layout
 * and the gray image filter. The date test changes the default time zone and puts it back before
 * returning.
 */
package fr.l2f;

import static org.junit.Assert.*;

import java.awt.Button;
import java.awt.Color;
import java.awt.Frame;
import java.awt.Panel;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.TextArea;
import java.awt.Toolkit;
import java.awt.image.BufferedImage;
import java.io.FileWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;
import java.util.Vector;

import fr.l2f.gui.ToolTipPopup;
import fr.l2f.gui.VerticalSpinButtonPanel;
import fr.l2f.gui.image.GrayFilter;
import fr.l2f.util.DataSet;
import fr.l2f.util.IO;
import fr.l2f.util.Misc;

import org.junit.Test;

/** The library as a calling program uses it. */
public class LibraryTest
{
  @Test public void consoleReceivesPrintlnAndPrinterr()
  {
    IO.makeConsole();
    IO.println("hello");
    IO.printerr("bad input");
    // The console frame's first component is its text area; the expected text shows printerr
    // putting a banner line before the message.
    String text = ((TextArea) ((Frame) IO.getConsole()).getComponent(0)).getText();
    assertEquals("hello\n-------------- ERROR MESSAGE ----------------\nbad input\n", text);
  }

  @Test public void datesAndTextFormatting()
  {
    TimeZone tz = TimeZone.getDefault();
    // Fixing the zone to GMT makes the formatted clock time the same on every machine; the finally
    // block restores the old zone so later tests see it unchanged.
    TimeZone.setDefault(TimeZone.getTimeZone("GMT"));
    try
    {
      // 17 December 2026, 22:05 GMT.
      assertEquals("17/12/2026 22:05", Misc.getDateTime(1797545100000L));
      SimpleDateFormat today = new SimpleDateFormat("d/M/yyyy");
      assertEquals(today.format(new Date()), Misc.getCurrentDate());
    }
    finally { TimeZone.setDefault(tz); }
    assertEquals("007", Misc.format("7", "0", 3, Misc.LEFT));
    assertEquals("7  ", Misc.format("7", " ", 3, Misc.RIGHT));
    assertEquals("2.500", Misc.formatNumber(2.5, 3));
    // Large values come out in plain digits with the requested decimals, not in exponent form.
    assertEquals("10000000.00", Misc.formatNumber(1e7, 2));
  }

  @Test public void windowPlacementAndLookup()
  {
    Frame f = new Frame();
    f.setSize(200, 100);
    Misc.align(Misc.TOP|Misc.RIGHT, f);
    // Top right: x is the screen width minus the 200 pixel frame width, y is 1.
    assertEquals(new Point(Toolkit.getDefaultToolkit().getScreenSize().width-200, 1), f.getLocation());
    Panel p = new Panel(null);
    Button b = new Button();
    p.setBounds(10, 20, 100, 50);
    b.setBounds(3, 4, 20, 10);
    p.add(b);
    f.add(p);
    assertSame(f, Misc.findFrame(b));
    // Offsets add up through the panel: 10+3 and 20+4.
    assertEquals(new Point(13, 24), Misc.locationInFrame(b));
  }

  @Test public void dataSetParsesArraysAndFiles() throws Exception
  {
    assertEquals(new Double(2.5), new DataSet(new Object[]{"2.5"}).getData().get(0));
    FileWriter fw = new FileWriter("data.txt");
    // The blank middle line is skipped, and the marker NA is kept as text instead of a number.
    fw.write("1 2.5\n\n3\tNA\n");
    fw.close();
    Vector rows = new DataSet("data.txt", "NA").getData();
    assertEquals(2, rows.size());
    assertEquals(new Double(2.5), ((Vector) rows.get(0)).get(1));
    assertEquals("NA", ((Vector) rows.get(1)).get(1));
    // A missing file gives an empty set instead of an exception.
    assertEquals(0, new DataSet("no such file", "NA").size());
  }

  @Test public void toolTipPaintsLightYellowInsideABlackBorder()
  {
    ToolTipPopup tip = new ToolTipPopup();
    tip.setTip("x");
    tip.setSize(50, 20);
    BufferedImage img = new BufferedImage(50, 20, BufferedImage.TYPE_INT_RGB);
    tip.paint(img.getGraphics());
    assertEquals(new Color(255, 255, 220).getRGB(), img.getRGB(1, 1));
    assertEquals(Color.black.getRGB(), img.getRGB(49, 19));
  }

  @Test public void spinButtonsSitUpOverDown()
  {
    VerticalSpinButtonPanel spin = new VerticalSpinButtonPanel();
    spin.setBounds(0, 0, 16, 22);
    assertEquals(new Rectangle(0, 0, 16, 11), spin.incButton.getBounds());
    // Each arrow takes half of the 22 pixel height, 11, and the lower one starts at 10, so the two
    // overlap by one pixel.
    assertEquals(new Rectangle(0, 10, 16, 11), spin.decButton.getBounds());
    assertEquals(16, spin.getWidth());
  }

  @Test public void grayFilterMixesWithWhiteAndKeepsAlpha()
  {
    GrayFilter filter = new GrayFilter(0.5, 0x12345678);
    assertEquals(0x80b2b2b2, filter.filterRGB(0, 0, 0x80506478));
    // A pixel equal to the constructor's second argument is returned unchanged, whereas the other
    // keeps alpha 0x80 and gets 0xb2 in every colour channel.
    assertEquals(0x12345678, filter.filterRGB(0, 0, 0x12345678));
  }
}
