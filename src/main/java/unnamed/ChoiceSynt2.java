/*
 * Reads allele names from the first sheet of an XLS workbook and lets the user pick one from a
 * drop-down in a small frame; the pick is written to tmp01.txt and the frame hides. The
 * constructor first reads cell B1 as the locus count, then row 2 as allele counts per locus, whose
 * sum gives how many names to take from column A starting at row 4. Only after the names are in
 * etiqale is the Choice filled.
 */
package unnamed;

import java.awt.Choice;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Label;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import javax.swing.JLabel;

import jxl.Cell;
import jxl.CellType;
import jxl.NumberCell;
import jxl.Sheet;
import jxl.Workbook;
import jxl.read.biff.BiffException;

class ChoiceSynt2 extends Frame{   

// Esta clase solo lee archivos XLS (no XLSX).
                                              
    int loci=0;
    int index=0;
    int numalel=1000;
    /**
     * A capacity of 1000 caps the total alleles and loci the workbook may hold.
     */
    int alelos[]=new int[numalel];
    String etiqale[] = new String[numalel];
    Choice ch;
    String seleccion;
    Label label3=new Label("");


 public ChoiceSynt2(String nombre_xls){

                Workbook workbook;
                try
                {
                        workbook = Workbook.getWorkbook(new File(nombre_xls));
			Sheet sheet = workbook.getSheet(0);
                	
                	Cell cl=sheet.getCell(1, 0);  //column, row
                        // If B1 is not numeric, loci stays 0, so no counts or names are read and
                        // the list holds only the empty item.
                        if (cl.getType()==CellType.NUMBER){
                          NumberCell nc = (NumberCell) cl;
                          loci=(int)nc.getValue();
                        }
                        // numalel now becomes the real total; with counts 3 and 2 in row 2 it is
                        // 5, and names come from A4 to A8.
                        numalel=0;
                        index=0;
                        while (index<loci){
	                  Cell ca = sheet.getCell(index, 1);
                          // Each of the first loci cells of row 2 must be numeric for this cast.
                          NumberCell nc2 = (NumberCell) ca;
                          alelos[index]=(int)nc2.getValue();
                          numalel+=alelos[index];
                          index++;
                        }
                        index=0;
                        while (index<numalel){
                          Cell ce = sheet.getCell(0, index+3);
                          etiqale[index]=ce.getContents();
                          index++;
                        }


                	workbook.close();
                } catch (BiffException e){
                  e.printStackTrace();
                  // A workbook that can't be opened or parsed ends the whole program.
                  System.exit(1);
                } catch (IOException e){
                  e.printStackTrace();
                  System.exit(1);
                }
       
	setTitle("Synthetic map");
        setLayout(new FlowLayout());
	JLabel etiqueta=new JLabel("Select a variable to be represented");
	add(etiqueta);
        add(label3);
        ch = new Choice();
        ch.add("");  // an empty first item, so that picking any allele is a change
        index=0;
        while (index<numalel){
          ch.add(etiqale[index]);
          index++;
        }
        add(ch);
        ch.addItemListener(
                new ItemListener() {
                        public void itemStateChanged(ItemEvent ie) {
                              label3.setText(ch.getSelectedItem());
                              seleccion=label3.getText();
                              setVisible(false);
                              // escribir seleccion en un archivo
                              try{
                                // Each pick overwrites tmp01.txt in the working directory with
                                // just the chosen name.
                                FileWriter fw=new FileWriter("tmp01.txt");
                                fw.write(seleccion);
                                fw.close();
                              }catch(IOException exc){
	                              System.out.println("Error al escribir el archivo:"+exc);
                              }
                        }
                });
 }


}
