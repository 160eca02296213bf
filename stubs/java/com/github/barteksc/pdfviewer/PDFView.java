// Stand-in for the PDF renderer's view (stubs/): it renders nothing, and fromFile(file).load()
// keeps that file as the shown document.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.io.File;

public class PDFView extends View {
    private File document;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    /** The document shown, or null before one is loaded. */
    public File getDocument() {
        return document;
    }

    public class Configurator {
        private final File file;

        Configurator(File file) {
            this.file = file;
        }

        public void load() {
            document = file;
        }
    }
}
