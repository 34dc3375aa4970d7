/*
 * Keeps a file path alongside a request and reports the outcome to PollutantUploadActivity:
 * onItemUploadFailed gets the path and the k2.v_2 value, and onItemUploaded gets the path and the
 * result cast to UploadItemResult.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.antipollution;

import cn.gov.cynera.sh.maritimemanager.entity.UploadItemResult;

public final class PollutantUploadCallback2
    implements k2.q_2.b_2,
        k2.q_2.a_2 {
  public final PollutantUploadActivity activity;
  /**
   * Handed back unchanged with both outcomes, so each reply arrives with the path it was created
   * for.
   */
  public final String filePath;

  public PollutantUploadCallback2(final PollutantUploadActivity pollutantUploadActivity, final String filePath, int marker) {
    this.activity = pollutantUploadActivity;
    this.filePath = filePath;
  }

  @Override
  public void c(final k2.v_2 requestError) {
    PollutantUploadActivity.onItemUploadFailed(this.activity, this.filePath, requestError);
  }

  @Override
  public void d(final Object uploadItemResult) {
    PollutantUploadActivity.onItemUploaded(this.activity, this.filePath, (UploadItemResult) uploadItemResult);
  }
}
