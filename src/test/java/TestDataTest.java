/*
 * Checks TestData's static main, readData and writeData against one shared test.dat in the working
 * directory. It reads what they print by pointing System.out at an in-memory buffer. The @After
 * hook puts the console back even when an assertion fails, so later tests print normally.
 */
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/* tests of TestData's three jobs, run in target/ where surefire
writes test.dat */

public class TestDataTest
    {
    /**
     * Saved once when the class loads, so restoreOut always brings back the real console rather
     * than a buffer left by an earlier test.
     */
    private final static PrintStream console = System.out;
    /**
     * JUnit 4 builds a new instance for each test, so every test starts with an empty buffer.
     */
    private final ByteArrayOutputStream out = new ByteArrayOutputStream ();

    @After
    public void restoreOut ()
        {
        System.setOut (console);
        } // end restoreOut

    // send System.out to the out buffer
    private void captureOut ()
        {
        System.setOut (new PrintStream (out, true));
        } // end captureOut

    // ------------------------------------------------------------------
    @Test
    public void mainWritesTenValuesAndPrintsThemInOrder () throws Exception
    //-------------------------------------------------------------------
        {
        captureOut ();
        TestData.main (new String[0]);

        List<String> lines = Files.readAllLines (Paths.get ("test.dat"));
        assertEquals (10, lines.size ());
        for (String line : lines)
            {
            int value = Integer.parseInt (line);
            // Passing the raw line as the message shows the out-of-range value when this fails.
            assertTrue (line, value >= 0 && value <= 99);
            } // end checking

        // \R matches both \n and \r\n, so the split works on any platform's line ends.
        String[] printed = out.toString ().split ("\\R");
        assertEquals ("The output file \"test.dat\" has been created.", printed[0]);
        // Only the first and third printed lines are checked; trim drops any trailing space after
        // the last value.
        assertEquals (String.join (" ", lines), printed[2].trim ());
        } // end mainWritesTenValuesAndPrintsThemInOrder

    @Test
    public void readDataKeepsTheFirstTenLines () throws Exception
        {
        Files.write (Paths.get ("test.dat"), Arrays.asList (
            "11", "12", "13", "14", "15", "16", "17", "18", "19", "20", "21", "22"));
        TestData.readData ();
        captureOut ();
        // Twelve lines were written but only ten are printed, so the last two are dropped.
        TestData.writeData ();
        assertEquals ("11 12 13 14 15 16 17 18 19 20", out.toString ().trim ());

        // a shorter file leaves 0, not the last read's values, in the slots it doesn't fill
        Files.write (Paths.get ("test.dat"), Arrays.asList ("1", "2", "3"));
        TestData.readData ();
        // Clears the first print so this assertion sees only the second read's values.
        out.reset ();
        TestData.writeData ();
        assertEquals ("1 2 3 0 0 0 0 0 0 0", out.toString ().trim ());
        } // end readDataKeepsTheFirstTenLines

    @Test (expected = NumberFormatException.class)
    public void readDataRejectsANonNumericLine () throws Exception
        {
        // The second line, five, cannot be parsed as an int, so the test passes only if that
        // exception escapes readData.
        Files.write (Paths.get ("test.dat"), Arrays.asList ("5", "five"));
        TestData.readData ();
        } // end readDataRejectsANonNumericLine

 } // end TestDataTest
