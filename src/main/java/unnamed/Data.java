package unnamed;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.StringTokenizer;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;

public class Data extends JFrame{


  public Data(){
    
    int opcion=0;
    int opcion2=0;

       
              int loci=0;
              int pop=0;
              int allele=0;
              int mark=0;
              int count=0;
              int pos=0;
              int part=0;

              // These capacities size the arrays before the file is read. The file may hold at
              // most 500 populations and 1000 alleles; only alelos is resized, to the real locus
              // count.
              int memorySize=1000;
              int numalel=1000;
              int pobs=500;
              int pobs2=500;

              int maxcoor=0;
              int mincoor=0;
              double mincuad=0;
              double mincuad2=0;

              int alelos[]=new int[numalel];        
              int datosleidos[]=new int[10];
              int paraoutput[]=new int[10];
              int errores[]=new int[50];
    
              String cadena=new String();
              String cadena2=new String();
    
              // Raw frequency strings, indexed by population then allele, sized before the counts
              // are known.
              String apoyo[][]=new String[pobs][numalel];
            
              String apoyoxls2[][]=new String[pobs2][6];
              String memoria[]=new String[memorySize];
              String parts[]=new String[2];
              String etiquetas[]=new String[pobs];
              String etiquetas2[]=new String[pobs2];
              String etiqale[] = new String[numalel];  //aquí almaceno los nombres de los alelos

    
        double datos[][]=new double[pobs][numalel];
        double datos2[][]=new double[pobs][10];

              double medfrecalel[]=new double[numalel];
              double wahlund[]=new double[numalel];
              double cos1[]=new double[360];
              double sen1[]=new double[360];
              double hipotenusa[]=new double[pobs];
              double coseno[]=new double[pobs];
              double angulo[]=new double[pobs];
              double latrot[]=new double[pobs];

              double clina[][]=new double[5][numalel];

              double rmatrix[][]=new double[pobs][pobs];
              double fstmatrix1[][]=new double[pobs][pobs];
              double fstmatrix2[][]=new double[pobs][pobs];
              double fstmatrix[][]=new double[pobs][pobs];
              double rdistance[][]=new double[pobs][pobs];
              double edistance[][]=new double[pobs][pobs];
              double idistance[][]=new double[pobs][pobs];

              double coords[][]=new double[pobs][2];
              double coordstemp[][]=new double[pobs][2];

        
        try
        {
                // frecs.txt is opened relative to the working directory.
                BufferedReader in=new BufferedReader(new FileReader("frecs.txt"));
                memoria[0]=in.readLine();
                StringTokenizer tok2=new StringTokenizer(memoria[0], " ");
                // The file's population count replaces pobs only as a loop bound; the arrays keep
                // the 500 capacity.
                pobs=Integer.parseInt(tok2.nextToken());
                loci=Integer.parseInt(tok2.nextToken());
                alelos=new int[loci];
                opcion=0;
                memoria[0]=in.readLine();
                StringTokenizer tok7=new StringTokenizer(memoria[0], " ");
                // The number of allele lines to read is the sum of the per-locus counts, e.g. 3
                // and 4 give 7.
                numalel=0;
                while (opcion<loci)
                {
                  alelos[opcion]=Integer.parseInt(tok7.nextToken());
                  numalel+=alelos[opcion];
                  opcion++;
                }

                memoria[0]=in.readLine();
                StringTokenizer tok=new StringTokenizer(memoria[0], " ");
                 while (opcion2<pobs)
                {
                  etiquetas[opcion2]=tok.nextToken();
                  opcion2++;
                }

                // opcion2 was used for the labels, so it restarts for the allele lines.
                opcion2=0;

                while (opcion2<numalel)
                {
                  memoria[opcion2]=in.readLine();
                  StringTokenizer tok4=new StringTokenizer(memoria[opcion2], " ");
                  opcion=0;
                  // Each allele line has pobs+1 space-separated tokens: the name, then one value
                  // per population in label order.
                  while (opcion<pobs+1)
                  {
                    if (opcion==0) etiqale[opcion2]=tok4.nextToken();
                    else apoyo[opcion-1][opcion2]=tok4.nextToken();
                    opcion++;
                  }
                opcion2++;
                }

                in.close();
        }
        catch(IOException exc)
        {
                // The error is printed and recorded in errores[1], and the window stays empty.
                System.out.println("Error al leer el archivo:"+exc);
                errores[1]=1;
                return;
        }

      

        allele=0;
        while (allele<numalel) 
        {
          pop=0;
          while (pop<pobs)
          {
            cadena=apoyo[pop][allele];
            int temp1, temp3;

            //temp1 guarda la parte entera y temp3 la parte decimal del alelo
            int temp4=cadena.length();
            // Values are split by hand at the decimal point. ".25" and "0.25" both give 0 +
            // 25/10^2. Leading decimal zeros count in the divisor, so "0.05" gives 5/10^2. A whole
            // number such as "10" gets a fraction of "0".
            if (temp4>1)
            {
              if (cadena.substring(0, 1).equals("."))
              {
                cadena=cadena.substring(1,temp4);
                temp1=0;
                temp3=Integer.parseInt(cadena);
              }
              else
              {
                java.util.StringTokenizer tok = new java.util.StringTokenizer(apoyo[pop][allele], ".");
                part=0;
                while (part<2)
                {
                // A value without a point gets a fraction part of "0"; e.g. "10" gives 10 + 0/10 =
                // 10.
                parts[part]=tok.hasMoreTokens()? tok.nextToken() : "0";
                        part++;
                }
                temp1=Integer.parseInt(parts[0]);
                temp3=Integer.parseInt(parts[1]);
              
              
                cadena=parts[1];
              }
            }
            else
            {
              // A single-character value such as "7" must be a digit; cadena is set to one space
              // so the divisor is 10 and the fraction stays 0.
              temp1=Integer.parseInt(apoyo[pop][allele]);
              temp3=0;
              cadena=" ";
            }

            // temp3 is divided by 10 to the power of the number of fraction digits, e.g. "1.5"
            // gives 1 + 5/10 = 1.5.
            datos[pop][allele]=temp1+(temp3/(Math.pow(10,cadena.length())));
            pop++;
            
          }
          allele++;
        }


            // ESTO ES PARA QUE SE VEA LA TABLA DENTRO DE LA VENTANA:

          DefaultTableModel frecuencias=new DefaultTableModel();

          JTable table=new JTable(frecuencias);
          // Auto-resize off keeps column widths fixed, so many populations scroll horizontally
          // instead of shrinking.
          table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
          table.doLayout();
          
          // One array is refilled for every row; addRow copies its values into a new row of the
          // model.
          Object datos_tabla[]=new Object[pobs+1];  //the +1 is because of the allele names column

          frecuencias.addColumn("Allele");
          
          TableColumn columna=null;
          pop=0;
          while (pop<pobs)
          {
            frecuencias.addColumn(etiquetas[pop]);
            pop++;
          }

          allele=0;
          while (allele<numalel)
          {

            datos_tabla[0]=new String(etiqale[allele]);
            

            pop=0;
            while (pop<pobs)
            {
                  // Offset by one because column 0 holds the allele name.
                  datos_tabla[pop+1]=new Double(datos[pop][allele]);
                  pop++;               
              
            }
            frecuencias.addRow(datos_tabla);
            allele++;
          }

          JScrollPane scrollpane=new JScrollPane(table);  //to be able to see table
          // "Center" is the BorderLayout centre of the frame's content pane.
          getContentPane().add(scrollpane,"Center");

  }
}
