/*
 * Shows a PDF document. onCreate reads the title, url and key from the intent, falling back to
 * defaults, inflates the layout and requests external storage read and write permissions through
 * PermissionMediator. PdfDownloadParams holds the activity, source URL and target file name. Its
 * inner PdfDownloadTask copies the URL's bytes to external storage in the background. Back on the
 * main thread, the task hides the progress bar and either toasts the error text or loads the PDF
 * named after fileKey from the download folder into the PDFView. The task reads binding and
 * fileKey, so onCreate must have run first.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.common;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import cn.gov.cynera.sh.maritimemanager.BaseActivity;

import com.github.barteksc.pdfviewer.PDFView;
import com.permissionx.guolindev.PermissionMediator;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

import app.binding.PdfViewBinding;

public class PdfOnLineViewActivity extends BaseActivity {

    /**
     * Zero-based page the viewer opens on.
     */
    public static final int DEFAULT_INDEX = 0;
    public PdfViewBinding binding;
    /**
     * pdfUrl and fileKey are filled from the intent in onCreate; defaultUrl is used when no url
     * extra is given.
     */
    public String pdfUrl, fileKey, defaultUrl = "https://docs.portal.example/guide/handbook.pdf";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        String s = intent.getStringExtra("title");
        // A null or empty title extra falls back to a fixed default title.
        setTitle(s != null && s.length() > 0 ? s : "帮助");
        pdfUrl = intent.getStringExtra("url");
        if (pdfUrl == null || pdfUrl.length() <= 0) pdfUrl = defaultUrl;
        fileKey = intent.getStringExtra("key");
        // fileKey names the file later looked up as fileKey + ".pdf" in the download folder; for
        // example, the default key gives hst_help.pdf.
        if (fileKey == null || fileKey.length() <= 0) fileKey = "hst_help";
        // binding is assigned here before anything uses it; onPostExecute reads
        // binding.progressBar and binding.pdfView.
        setContentView((binding = PdfViewBinding.inflate(getLayoutInflater())).root);

        // Each PermissionActionListener is created with a distinct int, 0, 1 or 2, one for each of
        // the three stages: explaining the reason, forwarding to settings and the final result.
        new PermissionMediator(this)
                .permissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")
                .explainReasonBeforeRequest().onExplainRequestReason(new PermissionActionListener(this, 0))
                .onForwardToSettings(new PermissionActionListener(this, 1))
                .request(new PermissionActionListener(this, 2));
    }

    /**
     * Holds what a download needs; PdfDownloadTask is an inner class, so it reads url, fileName
     * and activity from the enclosing instance and can only be created through a
     * PdfDownloadParams.
     */
    public class PdfDownloadParams {
        public PdfOnLineViewActivity activity;
        public String url, fileName;

        public PdfDownloadParams(PdfOnLineViewActivity activity, String url, String fileName) {
            this.activity = activity;
            this.url = url;
            this.fileName = fileName;
        }

        public class PdfDownloadTask extends AsyncTask<String, String, String> {
            @Override
            public String doInBackground(String... f_url) {
                int count;
                try {
                    URL url = new URL(PdfDownloadParams.this.url);

                    URLConnection conection = url.openConnection();
                    conection.connect();

                    InputStream input = new BufferedInputStream(url.openStream(), 8192);

                    // The target path is the external storage root with fileName appended as is,
                    // so fileName must begin with a path separator.
                    OutputStream output = new FileOutputStream(Environment.getExternalStorageDirectory() + fileName);

                    // Copies in 1 KB chunks until read returns -1 at the end of the stream.
                    byte data[] = new byte[1024];

                    while ((count = input.read(data)) != -1) {
                        output.write(data, 0, count);
                    }

                    output.flush();

                    output.close();
                    input.close();
                } catch (Exception e) {
                    return e.toString();
                }
                return null;
            }

            @Override
            public void onPostExecute(String file_url) {
                PdfOnLineViewActivity activity = PdfDownloadParams.this.activity;
                // The progress bar is hidden in both outcomes.
                activity.binding.progressBar.setVisibility(View.GONE);
                if (file_url != null) {
                    Toast.makeText(activity, file_url, Toast.LENGTH_LONG).show();
                    return;
                }
                // The file is looked up as download/<fileKey>.pdf under external storage,
                // independent of fileName; if it does not exist, nothing is loaded and no message
                // is shown.
                File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/download/" + activity.fileKey + ".pdf");
                if (file.exists()) {
                    // Configures vertical swipe paging with double-tap zoom, starting at
                    // DEFAULT_INDEX, with annotations rendered, no password and no scroll handle.
                    PDFView.Configurator configurator = activity.binding.pdfView.fromFile(file);
                    configurator.enableSwipe(true);
                    configurator.swipeHorizontal(false);
                    configurator.enableDoubletap(true);
                    configurator.defaultPage(DEFAULT_INDEX);
                    configurator.enableAnnotationRendering(true);
                    configurator.password(null);
                    configurator.scrollHandle(null);
                    configurator.load();
                }
            }
        }
    }
}
