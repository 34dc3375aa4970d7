/*
 * Fans each PdfPageEvent callback out to the listeners in the public list, in list order, with the
 * arguments passed through unchanged. An empty list makes each callback a no-op. An exception from
 * one listener ends that loop, so later listeners miss that event.
 */
package app.pdf;

import pdftext.Document;
import pdftext.Paragraph;
import pdftext.Rectangle;

import java.util.ArrayList;
import java.util.List;

import pdfcore.PdfPageEvent;
import pdfcore.PdfWriter;

public class CompositeChapterListener implements PdfPageEvent {
    /**
     * Listeners may be added or removed between events. Changing the list from inside a callback
     * can make the for-each iterator throw ConcurrentModificationException. A listener added twice
     * receives each event twice.
     */
    public List<PdfPageEvent> listeners = new ArrayList<>();


    @Override
    public void onChapter(PdfWriter writer, Document document, float paragraphPosition, Paragraph title) {
        for(PdfPageEvent p : listeners){
            p.onChapter(writer, document, paragraphPosition, title);
        }
    }

    @Override
    public void onChapterEnd(PdfWriter writer, Document document, float paragraphPosition) {
        for(PdfPageEvent p : listeners){
            p.onChapterEnd(writer, document, paragraphPosition);
        }
    }

    @Override
    public void onCloseDocument(PdfWriter writer, Document document) {
        for(PdfPageEvent p : listeners){
            p.onCloseDocument(writer, document);
        }
    }

    @Override
    public void onEndPage(PdfWriter writer, Document document) {
        for(PdfPageEvent p : listeners){
            p.onEndPage(writer, document);
        }
    }

    @Override
    public void onGenericTag(PdfWriter writer, Document document, Rectangle rect, String text) {
        for(PdfPageEvent p : listeners){
            p.onGenericTag(writer, document, rect, text);
        }
    }

    @Override
    public void onOpenDocument(PdfWriter writer, Document document) {
        for(PdfPageEvent p : listeners){
            p.onOpenDocument(writer, document);
        }
    }

    @Override
    public void onParagraph(PdfWriter writer, Document document, float paragraphPosition) {
        for(PdfPageEvent p : listeners){
            p.onParagraph(writer, document, paragraphPosition);
        }
    }

    @Override
    public void onParagraphEnd(PdfWriter writer, Document document, float paragraphPosition) {
        for(PdfPageEvent p : listeners){
            p.onParagraphEnd(writer, document, paragraphPosition);
        }
    }

    /**
     * depth is forwarded as given, so each listener tracks section nesting itself.
     */
    @Override
    public void onSection(PdfWriter writer, Document document, float paragraphPosition, int depth, Paragraph title) {
        for(PdfPageEvent p : listeners){
            p.onSection(writer, document, paragraphPosition, depth, title);
        }
    }

    @Override
    public void onSectionEnd(PdfWriter writer, Document document, float paragraphPosition) {
        for(PdfPageEvent p : listeners){
            p.onSectionEnd(writer, document, paragraphPosition);
        }
    }

    @Override
    public void onStartPage(PdfWriter writer, Document document) {
        for(PdfPageEvent p : listeners){
            p.onStartPage(writer, document);
        }
    }
}
