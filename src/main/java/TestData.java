import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.PrintWriter;

/* a class to create a data file containing a set of ten 
randomly generated integer values, and then read the same data 
file back into an array */

public class TestData
    {
    private final static int MAX = 10;           // maximum size of the data set
    private final static String file = "test.dat";// name of the data file
    private static int[] dataArray = new int[MAX];// array to hold the ten data values

    // ------------------------------------------------------------------
    public static void main (String args[]) throws Exception
    //-------------------------------------------------------------------
        { generateData ();
       System.out.println ("The output file \"test.dat\" has been created.");
    // now read back the file and store the values

    readData ();
      System.out.print ("\"test.dat\" has been opened and read, ");  
    System.out.println("here's the data:");  

    // Must follow readData, otherwise every slot prints as 0.
    writeData ();
    } // end main

     public static void generateData () throws Exception
         {
    // FileWriter replaces any existing test.dat on each run.
    FileWriter fw = new FileWriter (file);
   BufferedWriter bw = new BufferedWriter (fw);
    //!!! BufferedWriter helps speed up the I/O operations 
    PrintWriter outFile = new PrintWriter (bw);
    
    // Math.random() is below 1.0, so value runs 0 to 99, e.g. 0.999 * 100 = 99.9 truncates to 99.
    int value;                          // random integer value written to the file
    
    for (int line =0; line < MAX; line++)
        {
      // write a line to the file
      value = (int)(Math.random() * 100);
      outFile.println(value);
        } // end writing

      // Closing the PrintWriter flushes the BufferedWriter and closes the file; without it the
      // buffered values may never reach test.dat.
      outFile.close ();  
        } // end generateData

   //++++++++++++++++++++++++++ Demo code to read data back from file ++++++++++++++++++++

     public static void readData () throws Exception
         {
        int index = 0;
        dataArray = new int[MAX]; // a fresh array, so no slot keeps an earlier read's value
        FileReader fr = new FileReader (file);
   try (BufferedReader inFile = new BufferedReader (fr))
       {
  String line;
    
    // step through the file reading lines one-at-a-time until
    // there are no more lines to read, or the array becomes full

    line = inFile.readLine ();
    // The index < MAX test stops extra lines from overrunning dataArray; with fewer than MAX lines
    // the remaining slots keep their default 0.
    while (line != null && index < MAX)
            {
      // A blank or non-numeric line makes parseInt throw NumberFormatException, which main passes
      // on.
      dataArray[index++] = Integer.parseInt (line); //!!! store the value in the array
      line = inFile.readLine (); // get the next line
        } // end reading
       } // end try, which closes inFile
         } // end readData
    //++++++++++++++++++++++++++ end of reading //++++++++++++++++++++
   // method to write the contents of the dataArray to screen
    // (to show we've read the data into the array successfully)
   public static void writeData ()
       {
     for (int index = 0; index < MAX; index++)
         {
       System.out.print(dataArray[index] + " ");
         } // end writing
     System.out.println ();
     } // end writeData
         
 } // end TestData
