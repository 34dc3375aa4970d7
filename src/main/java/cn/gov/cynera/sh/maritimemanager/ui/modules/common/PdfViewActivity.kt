/*
 * Shows a local PDF named by the "path" extra in an embedded viewer, titled by the "title" extra
 * or a default. A missing path or file shows a toast and closes the screen.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.common

import android.os.Bundle
import android.view.View
import cn.gov.cynera.sh.maritimemanager.BaseActivity
import cn.gov.cynera.sh.maritimemanager.util.showToast
import app.binding.PdfViewBinding
import java.io.File

/**
 * 查看本地 PDF 文件，intent 参数 "path" 为文件路径
 */
class PdfViewActivity : BaseActivity() {
    private lateinit var binding: PdfViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PdfViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setTitle(intent.getStringExtra("title") ?: "查看文件")
        // The progress bar is hidden because the file is already on the device and needs no
        // download.
        binding.progressBar.visibility = View.GONE

        val path = intent.getStringExtra("path")
        val file = if (path.isNullOrEmpty()) null else File(path)
        if (file == null || !file.exists()) {
            showToast("文件不存在")
            finish()
            return
        }
        // Pages scroll vertically with a spacing of 4 between them and open at page 0, with
        // double-tap, annotation rendering and antialiasing turned on.
        binding.pdfView.fromFile(file)
            .enableSwipe(true) // 是否允许翻页
            .swipeHorizontal(false) // 是否横向滑动
            .enableDoubletap(true) // 使用双击事件
            .defaultPage(0) // 设置默认显示页
            .enableAnnotationRendering(true)
            .password(null)
            .scrollHandle(null)
            .enableAntialiasing(true) // 是否开启抗锯齿
            .spacing(4) // 设置页间距
            .load()
    }
}
