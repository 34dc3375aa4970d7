/*
 * Handles the three PermissionX callbacks of PdfOnLineViewActivity's storage permission request:
 * explaining the reason, sending the user to settings, and the final result. When every permission
 * is granted, it shows the activity's progress bar and starts a PdfDownloadTask that saves the
 * activity's pdfUrl as "/download/<fileKey>.pdf". Otherwise it shows a toast and hides the bar. It
 * reads the activity's public fields binding, pdfUrl and fileKey directly.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.common;

import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;

import java.util.List;

import cn.gov.cynera.sh.maritimemanager.R;

/**
 * PdfOnLineViewActivity 的存储权限回调：0 说明理由，1 转到设置，2 请求结果（全部允许后下载并显示 PDF）
 */
public final class PermissionActionListener implements ExplainReasonCallback, ForwardToSettingsCallback, RequestCallback {
    public final PdfOnLineViewActivity activity;
    public final int index;

    public PermissionActionListener(PdfOnLineViewActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onExplainReason(@NonNull ExplainScope scope, @NonNull List<String> deniedList) {
        // Confirming this dialog with the ok button asks again for the denied permissions.
        scope.showRequestReasonDialog(deniedList, activity.getString(R.string.msg_permission_1),
                activity.getString(R.string.ok), activity.getString(R.string.cancel));
    }

    @Override
    public void onForwardToSettings(@NonNull ForwardScope scope, @NonNull List<String> deniedList) {
        // This is reached after a denial the system will no longer prompt for; confirming opens
        // the app's settings page.
        scope.showForwardToSettingsDialog(deniedList, activity.getString(R.string.msg_permission_2),
                activity.getString(R.string.ok), activity.getString(R.string.cancel));
    }

    @Override
    public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
        if (allGranted) {
            // The file name must match the path onPostExecute reads: "/download/<fileKey>.pdf".
            activity.binding.progressBar.setVisibility(View.VISIBLE);
            // PdfDownloadParams and PdfDownloadTask are inner classes, so each one is created
            // through its outer instance with the qualified new syntax.
            PdfOnLineViewActivity.PdfDownloadParams params = activity.new PdfDownloadParams(
                    activity, activity.pdfUrl, "/download/" + activity.fileKey + ".pdf");
            params.new PdfDownloadTask().execute();
        } else {
            Toast.makeText(activity, R.string.msg_permission_denied, Toast.LENGTH_SHORT).show();
            activity.binding.progressBar.setVisibility(View.GONE);
        }
    }
}
