/*
 * Forwards each cellLayout call to every PdfPCellEvent in the list, in order, with the same cell,
 * position and canvases; an empty list draws nothing.
 */
package app.pdf;

import pdftext.Rectangle;

import java.util.ArrayList;
import java.util.List;

import pdfcore.PdfContentByte;
import pdfcore.PdfPCell;
import pdfcore.PdfPCellEvent;

public class CompositeEventListener implements PdfPCellEvent {

    public List<PdfPCellEvent> listeners = new ArrayList<>();

    @Override
    public void cellLayout(PdfPCell cell, Rectangle position, PdfContentByte[] canvases) {
        for(PdfPCellEvent listener : listeners){
            listener.cellLayout(cell, position, canvases);
        }
    }
}
