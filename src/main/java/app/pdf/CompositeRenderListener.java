/*
 * Forwards each tableLayout call to every PdfPTableEvent in the list in order. Widths, heights,
 * header row count, start row and canvases are passed untouched; an empty list does nothing.
 */
package app.pdf;

import java.util.ArrayList;
import java.util.List;

import pdfcore.PdfContentByte;
import pdfcore.PdfPTable;
import pdfcore.PdfPTableEvent;

public class CompositeRenderListener implements PdfPTableEvent {
    public List<PdfPTableEvent> listeners = new ArrayList<>();

    @Override
    public void tableLayout(PdfPTable table, float[][] widths, float[] heights, int headerRows, int rowStart, PdfContentByte[] canvases) {
        for(PdfPTableEvent listener : listeners){
            listener.tableLayout(table, widths, heights, headerRows, rowStart, canvases);
        }
    }
}
