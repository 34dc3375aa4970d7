/*
 * Shows the crew face-registration screen and, when its button is tapped, starts CameraActivity
 * with the extra "action" set to "crewReg" and then closes itself.
 */
package cn.gov.cynera.sh.maritimemanager.ui.login

import android.content.Intent
import android.os.Bundle
import android.view.View
import cn.gov.cynera.sh.maritimemanager.BaseActivity
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.ui.login.face.CameraActivity

/**
 * 船员注册：说明后进入人脸识别（CameraActivity 的 crewReg 模式），识别结果带到注册页面。
 */
class RegCrewFaceActivity : BaseActivity(false), View.OnClickListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_reg_crew_face)
        setTitle(R.string.title_crew_face_register)
        findViewById<View>(R.id.btn_face).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_face -> {
                startActivity(Intent(this, CameraActivity::class.java).apply {
                    putExtra("action", "crewReg")
                })
                // finish() drops this screen from the back stack, so backing out of the camera
                // does not return here.
                finish()
            }
        }
    }
}
