/*
 * A BufferedReader whose readLine splits on CRLF by delegating to the wrapped CRLFLineReader. The
 * private constructor lets one instance be both the superclass source and the field.
 */
package text;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;

import org.apache.commons.net.io.CRLFLineReader;

/** Reads CRLF-ended lines through commons-net's CRLFLineReader (which is final). */
public class LineReader extends BufferedReader {
    private final CRLFLineReader lines;

    public LineReader(Reader reader) {
        this(new CRLFLineReader(reader));
    }

    private LineReader(CRLFLineReader lines) {
        super(lines);
        this.lines = lines;
    }

    @Override
    public String readLine() throws IOException {
        return lines.readLine();
    }
}
