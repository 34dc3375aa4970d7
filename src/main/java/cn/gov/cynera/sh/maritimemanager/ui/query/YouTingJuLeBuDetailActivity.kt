/*
 * Shows the details of one yacht club registration passed in the intent under "Item", and closes
 * at once if none is present. It copies the name, legal person and anchorage place as they are.
 * The two date strings are trimmed for display.
 */
package cn.gov.cynera.sh.maritimemanager.ui.query

import cn.gov.cynera.sh.maritimemanager.BaseActivity
import android.os.Bundle
import app.binding.ActivityQueryYouTingJuLeBuDetailBinding
import ship.declaration.YachtClubRegistration

/**
 * 查询  游艇俱乐部
 */
class YouTingJuLeBuDetailActivity : BaseActivity() {

    var binding: ActivityQueryYouTingJuLeBuDetailBinding? = null
    private var item: YachtClubRegistration? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        title = "游艇俱乐部"
        binding = ActivityQueryYouTingJuLeBuDetailBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        // A missing or null extra finishes the activity before any field is bound.
        item = intent.getSerializableExtra("Item") as YachtClubRegistration?
        if (item == null) {
            this.finish()
            return
        }

        val i = item!!
        binding!!.clubNameTxt.text = i.yachtClubName
        binding!!.clubPersonTxt.text = i.legalPerson
        binding!!.clubPlaceTxt.text = i.anchoragePlace
        // Removes ".000" first and then " 00:00:00", so a midnight timestamp shows only its date
        // part. A null date leaves the text null.
        binding!!.clubDate1Txt.text = (i.filingDate?.replace(".000",""))?.replace(" 00:00:00","")
        binding!!.clubDate2Txt.text = (i.reviewDate?.replace(".000", ""))?.replace(" 00:00:00","")
    }
}
