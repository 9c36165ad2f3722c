/*
 * Reads the same frecs.txt layout and text number format as Data3, but treats any frequency of 1.1
 * or more as missing and shows distances computed only from the values present. Means and
 * variances skip missing cells. Each pair of populations is averaged only over alleles where both
 * have data, with a per-pair count kept in rmatrix2missing. The constructor runs the steps in
 * order and fills a scrollable table with the result; a read error prints a message and returns
 * with the frame empty.
 */
package unnamed;

import java.awt.BorderLayout;
import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.StringTokenizer;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;

public class Data3b extends JFrame {
	
	public Data3b() {

		/********************** Database, variable y arrays *****************/

		int opcion,opcion2,loci,i,j,m,n,p,h,d,numalel,pobs,pobs2,maxcoor,mincoor;
		double mincuad,mincuad2;
		int alelos[],datosleidos[],paraoutput[],errores[];
		String cadena;
		String a[][],a2[][],memoria[],etiquetas[],etiquetas2[],etiqale[],k[];
		double datos[][],datos2[][],medfrecalel[],wahlund[];
		double cos1[],sen1[],hipotenusa[],coseno[],angulo[],latrot[];
		double clina[][];
		double rmatrix[][],fstmatrix1[][],fstmatrix2[][],fstmatrix[][],rdistance[][],edistance[][],idistance[][];
		double coords[][],coordstemp[][];

		opcion=0;
		opcion2=0;
		mincuad=0.0;
		mincuad2=0.0;
		maxcoor=0;
		mincoor=0;
		loci=0;
		i=0;
		j=0;
		m=0;
		n=0;
		p=0;
		h=0;
		d=1000;
		numalel=1000;
		// pobs, numalel and d size the arrays before the file is read, so the file may list at
		// most 500 populations and 1000 alleles in total.
		pobs=500;
		pobs2=500;

		int pobsmissing;

		pobsmissing=500;

	alelos=new int[numalel];
		datosleidos=new int[10];
		paraoutput=new int[10];
		errores=new int[50];
		cadena= new String();
		String cadena2=new String();
		a=new String[pobs][numalel];
		a2=new String[pobs2][6];
		memoria=new String[d];
		k=new String[2];
		etiquetas=new String[pobs];
		etiquetas2=new String[pobs];
		etiqale=new String[numalel];
		datos=new double[pobs][numalel];
		datos2=new double[pobs][10];
		medfrecalel=new double[numalel];
		wahlund=new double[numalel];
		cos1=new double[360];
		sen1=new double[360];
		hipotenusa=new double[pobs];
		coseno=new double[pobs];
		angulo=new double[pobs];
		latrot=new double[pobs];
		clina=new double[5][numalel];
		rmatrix=new double[pobs][pobs];
		double rmatrix2[][];
		rmatrix2=new double[pobs][pobs];
		double rmatrix2missing[][];
		rmatrix2missing=new double[pobs][pobs];
		fstmatrix1=new double[pobs][pobs];
		fstmatrix2=new double[pobs][pobs];
		fstmatrix=new double[pobs][pobs];
		rdistance=new double[pobs][pobs];
		double rdistance2[][];
		rdistance2=new double[pobs][pobs];	
		edistance=new double[pobs][pobs];
		idistance=new double[pobs][pobs];
		coords=new double[pobs][2];
		coordstemp=new double[pobs][2];

	////////////////////////////////////Primera parte: se lee archivo frecs.txt///////////////////////////////////////
	try { //Secuencia para leer el archivo de frecuencias
		BufferedReader in = new BufferedReader(new FileReader("frecs.txt"));
		memoria[0] = in.readLine();
			
		StringTokenizer tok2 = new StringTokenizer(memoria[0], " ");
			// The first line gives the population count, then the locus count.
			pobs=	Integer.parseInt(tok2.nextToken());
			loci =	Integer.parseInt(tok2.nextToken());
			
		alelos=new int[loci];
		
		memoria[0] = in.readLine();
		StringTokenizer tok3 = new StringTokenizer(memoria[0], " ");

		numalel=0;
		for (i=0;i<loci;i++) {
			alelos[i]=Integer.parseInt(tok3.nextToken());
			numalel=numalel+alelos[i];
		}
    
		memoria[0] = in.readLine();
		StringTokenizer tok4 = new StringTokenizer(memoria[0], " ");
		for (i=0;i<pobs;i++){
			etiquetas[i]=tok4.nextToken();
		}

		// There is one line per allele: a label, then one token per population stored as
		// a[population][allele]. A missing token throws NoSuchElementException, which is not
		// caught here.
		for (j=0;j<numalel;j++) {
			memoria[j] = in.readLine();
			StringTokenizer tok1 = new StringTokenizer(memoria[j], " ");
			for (i=0;i<pobs+1;i++){
				if (i == 0) {
					etiqale[j]=tok1.nextToken();
				}
				else {
					a[i-1][j]=tok1.nextToken();
				}
			}
		}
		in.close();
	}
	catch(IOException exc) {
	 System.out.println("Error al leer el archivo:"+exc);
	 errores[1]=1;
	 return;
	}
	//****************************Fin de la primera parte del programa************************************************

	//---------------------------------Pasar a datos ------------------------------------------------------
	for (j=0;j<numalel;j++) {
		for (i=0;i<pobs;i++) {
			int temp1,temp2,temp3;
			// Same parsing as Data3: ".25" gives 0.25, "0.05" gives 0.05, "1" gives 1 and "99" gives 99.
			cadena=a[i][j];
			temp1=cadena.length();
					if (temp1 > 1) {
						if (cadena.substring(0,1).equals(".")){
							cadena=cadena.substring(1,temp1);
							temp2 = 0;
							temp3=Integer.parseInt(cadena);
						}
						else {
							StringTokenizer tok = new StringTokenizer(a[i][j], ".");
							for (h=0;h<2;h++) {						
								k[h]=tok.hasMoreTokens()? tok.nextToken() : "0";
							}
							temp2=Integer.parseInt(k[0]);
							temp3=Integer.parseInt(k[1]);
							cadena=k[1];
						}
					}
					else {
						temp2=Integer.parseInt(a[i][j]);
						temp3=0;
						cadena=" ";
					}
				datos[i][j]=temp2+temp3/Math.pow(10,cadena.length());
			}
		}
	//-----------------------------Fin de pasar a datos ------------------------------------------------
	////////////////////////////////////////////*************SECOND PART ***************///////////////////	
	
	
	//---------------------- Frecuencias medias ------------------------------------
	// valores de 1.1 o mas se tratan como datos perdidos
	for (j=0;j<numalel;j++) {
			medfrecalel[j]=0;
			// pobsmissing is reused as the count of present values for this allele.
			pobsmissing=0;
		for (i=0;i<pobs;i++) {
			if (datos[i][j]< 1.1) {
				medfrecalel[j]=medfrecalel[j]+datos[i][j];
				pobsmissing=pobsmissing+1;
			}
		}
	// The mean is taken over present values only: frequencies 0.2 and 0.4 plus a missing 9 give
	// 0.6/2 = 0.3. If every value is missing, the count is 0 and the mean is NaN, which spreads to
	// every later use of this allele.
	medfrecalel[j]=medfrecalel[j]/pobsmissing;
	}
	//----------------------F Frecuencias medias ----------------------------------
	//-----------------------Wahlund ----------------------------------------------
	for (j=0;j<numalel;j++) {
		wahlund[j]=0;
		pobsmissing=0;
		for (i=0;i<pobs;i++) {
			if (datos[i][j]< 1.1) {
			wahlund[j]=wahlund[j]+Math.pow(datos[i][j]-medfrecalel[j],2.0d);
			pobsmissing=pobsmissing+1;
			}
		}
	// The variance is taken over the same present values. Dividing by p(1-p) gives NaN or infinity
	// when the mean is exactly 0 or 1 or the allele is missing everywhere.
	wahlund[j]=wahlund[j]/pobsmissing;
	wahlund[j]=wahlund[j]/(medfrecalel[j]*(1-medfrecalel[j]));
	}
	//-----------------------F wahlund ---------------------------------------------
	for (i=0;i<pobs;i++) {
			for (m=0;m<pobs;m++) {
			// This resets the per-pair counts explicitly, although Java already zero-fills new
			// arrays.
			rmatrix2missing[i][m]=0;
			}
		}
	//-----------------------------------  R Matrix missing ---------------------------------------------
	for (i=0;i<pobs;i++) {
			for (m=0;m<pobs;m++) {
				for (j=0;j<numalel;j++) {
					// An allele counts for a pair only when both populations have it below 1.1,
					// and rmatrix2missing records how many alleles did. The non-short-circuit &
					// evaluates both comparisons but gives the same result as &&.
					if ((datos[i][j]<1.1)&(datos[m][j]<1.1)) {
						rmatrix2[i][m]=rmatrix2[i][m]+(datos[i][j]-medfrecalel[j])*(datos[m][j]-medfrecalel[j])/(medfrecalel[j]*(1-medfrecalel[j]));
						rmatrix2missing[i][m]=rmatrix2missing[i][m]+1;
					}
				}
			}
		}
		for (i=0;i<pobs;i++) {
			for (m=0;m<pobs;m++) {
				// The sum is averaged over shared alleles rather than numalel. With 4 alleles and
				// one missing in either population, it is divided by 3. A pair with no shared
				// allele divides 0 by 0 and shows NaN.
				rmatrix2[i][m]=rmatrix2[i][m]/rmatrix2missing[i][m];
			}
		}
	for (i=0;i<pobs;i++) {
			for (m=0;m<pobs;m++) {
				// This uses the same distance form as Data3, r_ii + r_mm - 2 r_im, but each term
				// may be averaged over a different count of alleles.
				rdistance2[i][m]=rmatrix2[i][i]+rmatrix2[m][m]-2*rmatrix2[i][m];
			}
		}
	
	//------------------------------------- f R matrix---------------------------------------------------------------------------------------------------------------------------
    //------------------------------output-------------------------------------//
    DefaultTableModel disthj=new DefaultTableModel();
    JTable table=new JTable(disthj);
    table.setAutoResizeMode(table.AUTO_RESIZE_OFF);
	table.doLayout();
	// One slot holds the row label and one holds each population. The array is reused for each row
	// because addRow copies the values into a new row.
	Object data[]=new Object[pobs+1];
	 disthj.addColumn("R matrix with missing");
    TableColumn column = null;
    for (i = 0; i < pobs; i++) {
      disthj.addColumn(etiquetas[i]);
    }
    	for (j=0;j<pobs;j++) {
			data[0]=new String(etiquetas[j]);
		DecimalFormat df3 = null;
	 df3 = new DecimalFormat();
      df3.setMaximumFractionDigits(4);
      df3.applyPattern("#0.0000");
				for (i=0;i<pobs;i++) {
					// These are four-decimal strings of rdistance2 at row j, column i+1;
					// DecimalFormat writes NaN cells as its NaN symbol.
					data[i+1]=df3.format(new Double(rdistance2[i][j]));
				}
				disthj.addRow(data);
			}
	JScrollPane scrollPane = new JScrollPane(table);
 getContentPane().add(scrollPane, BorderLayout.CENTER);
 
 
	}
}
