/*
 * Shows a day's tide forecast for a chosen place. The user picks a place and a day, and the screen
 * requests that day's data over the network. The response fills a table of four high and low
 * tides, a 24-point height curve and a 24-cell hourly table, and it also writes an access log
 * entry. The place and date text views hold the only query state: searches read them, the pickers
 * write them, and a successful search saves the place so the next launch restores it.
 */
package cn.gov.cynera.sh.maritimemanager.ui.query

import cn.gov.cynera.sh.maritimemanager.BaseActivity
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.data.HSTDBHelper
import cn.gov.cynera.sh.maritimemanager.ui.common.addAccessResult
import cn.gov.cynera.sh.maritimemanager.util.Tools
import cn.gov.cynera.sh.maritimemanager.util.hideKeyboard
import cn.gov.cynera.sh.maritimemanager.util.showToast
import cn.gov.cynera.sh.maritimemanager.util.http.DataShareApi
import com.android.volley.VolleyError
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import app.binding.ActivityQueryChaoxichaxunBinding
import api.response.SingleDataResult
import ship.declaration.TideHour
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

/**
 * Screen controller that handles clicks on the place and date selectors itself; the search button
 * has its own lambda.
 */
class ChaoXiChaXunActivity : BaseActivity(), View.OnClickListener {
    /**
     * Assigned in onCreate before any other method touches a view, so it must stay the first thing
     * set up there.
     */
    private lateinit var binding: ActivityQueryChaoxichaxunBinding

    /**
     * Sends both the arrow icon and the text of each selector to the same picker, so either one
     * opens it.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_select_name,
            R.id.select_name -> {
                initPlace()
            }

            R.id.iv_select_date,
            R.id.select_date -> {
                // The six flags turn on year, month and day and turn off hour, minute and second,
                // so only a calendar day can be picked; the chosen Date goes to onDateChosen.
                val pvTime = TimePickerBuilder(this) { date, view ->
                    onDateChosen(date, view)
                }
                    .setType(
                        booleanArrayOf(
                            true,
                            true,
                            true,
                            false,
                            false,
                            false
                        )
                    )
                    .setCancelText("取消")
                    .setSubmitText("确定")
                    .build()
                pvTime.show()
            }
        }
    }

    //选择地点列表
    private fun initPlace() {
        //收起键盘
        hideKeyboard()
        // Picker choices come from a string array resource, so adding a place means editing that
        // resource, not this code.
        val placeArray = resources.getStringArray(R.array.placeArray)
        // This list is read both by the picker and, through options1, by the confirm callback, so
        // the chosen index always maps back to the same text.
        val adapterList = placeArray.toList()

        // 该监听在确定按钮操作时执行
        val pvOptions = OptionsPickerBuilder(this) { options1, _, _, _ ->
            binding.selectName.text = adapterList[options1]
        }
            .build<String>()
        // Gives a single-level picker, so only options1 is used in the callback.
        pvOptions.setPicker(adapterList)//一级选择器
        // Preselects the entry whose text matches the place now shown, so reopening the picker
        // starts at the current choice.
        pvOptions.setSelectOptions(adapterList.indexOf(binding.selectName.text))
        pvOptions.show()
    }

    /**
     * Sets the defaults, restores the last successful place, runs one search at once and then
     * wires the listeners.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The title comes from the launching Intent's "ModuleName" extra.
        val title = intent.getStringExtra("ModuleName")
        setTitle(title)
        binding = ActivityQueryChaoxichaxunBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Built-in default place, used until a search has succeeded once.
        binding.selectName.text = "吴淞"
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
        // Today's date is computed in the GMT+08 zone, not the device zone, so the first query's
        // day does not depend on where the phone is set.
        simpleDateFormat.timeZone = TimeZone.getTimeZone("GMT+08")
        val currentDate = simpleDateFormat.format(Date(System.currentTimeMillis()))
        binding.selectDate.text = currentDate
        // handleSearchResult writes this key after each successful search, so a stored place
        // overrides the default set above.
        val value = HSTDBHelper.getInstance(this)
            .getValue("convenience_tide")
        if (value != null) {
            binding.selectName.text = value
        }
        // The first query is fired before any listener is attached; it is asynchronous, so its
        // result arrives after onCreate returns.
        searchChaoXi()
        binding.search.setOnClickListener { onSearchRequested(it) }
        binding.selectName.setOnClickListener(this)
        binding.ivSelectName.setOnClickListener(this)
        binding.selectDate.setOnClickListener(this)
        binding.ivSelectDate.setOnClickListener(this)
    }

    /**
     * Reads the query entirely from the two text views, so whatever the pickers or defaults last
     * wrote is what gets sent.
     */
    private fun searchChaoXi() {
        hideKeyboard()
        // A new request queue is created on every search, not shared across calls.
        val queue = Tools.newRequestQueue(this)
        val api = DataShareApi.newInstance(this)
        val placeName = binding.selectName.text.toString()
        val tideDate = binding.selectDate.text.toString()
        // Success goes to handleSearchResult and failure to handleSearchError; each renders the
        // screen and logs the attempt.
        val stringRequest = api.getChaoXiChaXun(
            placeName,
            tideDate,
            { handleSearchResult(it) },
            { handleSearchError(it) }
        )
        // Queues the request; nothing is drawn until one of the two callbacks runs.
        queue.add(stringRequest)
    }

    /**
     * 生成曲线图
     *
     * @param data
     */
    private fun createLineChart(data: SingleDataResult) {
        // Builds one point per hour, x = hour 0..23 and y = height, so tideHours must hold at
        // least 24 readings or hourAt throws.
        val entries = ArrayList<Entry>()
        entries.add(Entry(0F, hourAt(data, 0).height.toFloat()))
        entries.add(Entry(1F, hourAt(data, 1).height.toFloat()))
        entries.add(Entry(2F, hourAt(data, 2).height.toFloat()))
        entries.add(Entry(3F, hourAt(data, 3).height.toFloat()))
        entries.add(Entry(4F, hourAt(data, 4).height.toFloat()))
        entries.add(Entry(5F, hourAt(data, 5).height.toFloat()))
        entries.add(Entry(6F, hourAt(data, 6).height.toFloat()))
        entries.add(Entry(7F, hourAt(data, 7).height.toFloat()))
        entries.add(Entry(8F, hourAt(data, 8).height.toFloat()))
        entries.add(Entry(9F, hourAt(data, 9).height.toFloat()))
        entries.add(Entry(10F, hourAt(data, 10).height.toFloat()))
        entries.add(Entry(11F, hourAt(data, 11).height.toFloat()))
        entries.add(Entry(12F, hourAt(data, 12).height.toFloat()))
        entries.add(Entry(13F, hourAt(data, 13).height.toFloat()))
        entries.add(Entry(14F, hourAt(data, 14).height.toFloat()))
        entries.add(Entry(15F, hourAt(data, 15).height.toFloat()))
        entries.add(Entry(16F, hourAt(data, 16).height.toFloat()))
        entries.add(Entry(17F, hourAt(data, 17).height.toFloat()))
        entries.add(Entry(18F, hourAt(data, 18).height.toFloat()))
        entries.add(Entry(19F, hourAt(data, 19).height.toFloat()))
        entries.add(Entry(20F, hourAt(data, 20).height.toFloat()))
        entries.add(Entry(21F, hourAt(data, 21).height.toFloat()))
        entries.add(Entry(22F, hourAt(data, 22).height.toFloat()))
        entries.add(Entry(23F, hourAt(data, 23).height.toFloat()))

        // 无背景线
        binding.chart01.setDrawGridBackground(false)
        // The legend is turned off as well, so the data set label given further down never shows.
        binding.chart01.getDescription().setEnabled(false)
        binding.chart01.getLegend()
            .setEnabled(false)
        // 启用/禁用在图表上的所有触摸交互
        binding.chart01.setTouchEnabled(true)
        // 启用/禁用图表上的拖动
        binding.chart01.setDragEnabled(true)

        // 启用/禁用图表缩放
        binding.chart01.setScaleEnabled(true)
        // 启用/禁用x轴缩放
        binding.chart01.setScaleXEnabled(true)
        // 启用/禁用y轴缩放
        binding.chart01.setScaleYEnabled(true)
        // 启用/禁用双指缩放
        binding.chart01.setPinchZoom(true)
        // Reads the color through the Resources call itself rather than ContextCompat, unlike the
        // axis colors below.
        binding.chart01.setBackgroundColor(resources.getColor(R.color.colorChartWhite)) // 画线的背景颜色

        // 无背景线
        binding.chart01.setDrawGridBackground(false)
        // no description text
        binding.chart01.getDescription().setEnabled(false)

        // positions
        binding.chart01.xAxis.position = XAxis.XAxisPosition.BOTTOM
        // Axis labels are black.
        binding.chart01.xAxis.textColor = ContextCompat.getColor(
            this,
            R.color.black
        ) //字体颜色
        // Dashed vertical grid lines: 10-pixel dashes, 10-pixel gaps, no phase.
        binding.chart01.xAxis.enableGridDashedLine(10f, 10f, 0f)
        // 图表中选取多少个横项标
        binding.chart01.xAxis.setLabelCount(12, true)
        // Stops zooming from producing steps smaller than one hour.
        binding.chart01.xAxis.granularity = 1f

        // 设置自定义标签格式
        binding.chart01.xAxis.valueFormatter = object : ValueFormatter() {
            // Forced label count of 12 over the range 0..23 puts labels about every 2.09 hours;
            // toInt truncates, so a label at 2.09 reads "2".
            override fun getFormattedValue(value: Float): String = value.toInt().toString()
        }
        // Only the left axis is drawn; the right one keeps a minimum that matches the left.
        binding.chart01.axisRight.isEnabled = false
        // Both axes start at 50, so the curve's base is 50 rather than 0.
        binding.chart01.axisRight.axisMinimum = 50F

        // Y轴
        binding.chart01.axisLeft.axisMinimum = 50F

        // Left axis labels are black like the x-axis labels.
        binding.chart01.axisLeft.textColor = ContextCompat.getColor(
            this,
            R.color.black
        ) //字体颜色
        // Horizontal grid lines use the same dash pattern as the x-axis.
        binding.chart01.axisLeft.enableGridDashedLine(
            10f,
            10f,
            0f
        )

        // 数据
        val set1 = LineDataSet(entries, "PI应检船")

        // Thin line with small dots, since 24 points share the width.
        set1.lineWidth = 1F //设置线宽
        set1.circleRadius = 2F //设置焦点圆心的大小
        set1.valueTextSize = 9f //设置数值字体大小

        // Value labels, dots and line all use the same fontColor11 resource.
        val valueTextColor = ContextCompat.getColor(
            this,
            R.color.fontColor11
        )
        set1.setValueTextColor(valueTextColor)

        // Smooths the curve between hourly points, so the drawn line can pass above or below the
        // real readings between hours.
        set1.mode = LineDataSet.Mode.CUBIC_BEZIER //设置曲线模式

        val circleColors =
            ContextCompat.getColor(this, R.color.fontColor11)

        set1.setCircleColor(circleColors)

        val colors = ContextCompat.getColor(this, R.color.fontColor11)

        set1.setColor(colors)

        // Each point prints its value, using the formatter set below.
        set1.setDrawValues(true) // 显示数值

        // Keeps the raw integer heights so point labels show the whole number instead of the
        // chart's float text.
        val tideHourList = data.data.tideHours
        val tideHeightList = ArrayList<Int>()
        for (tideHour in tideHourList) {
            tideHeightList.add(tideHour.height)
        }
        // Labels each point by using its x as an index into the heights; x = 3 prints the hour-3
        // height, for example "245" rather than "245.0".
        set1.valueFormatter = object : ValueFormatter() {
            override fun getPointLabel(entry: Entry): String =
                tideHeightList[entry.x.toInt()].toString()
        }

        val dataSets = ArrayList<ILineDataSet>()
        dataSets.add(set1) // add the datasets

        // create a data object with the datasets
        val lineData = LineData(dataSets)

        // Replaces any earlier curve, so a new search redraws the chart fully.
        binding.chart01.setData(lineData)
        // 在y轴上执行的单个动画。
        binding.chart01.animateY(500)
    }

    /** The tide reading of the given hour (0-23) of the day. */
    private fun hourAt(data: SingleDataResult, hour: Int): TideHour = data.data.tideHours[hour]

    /**
     * Formats the picked day as a four-digit year, two-digit month and two-digit day joined by
     * hyphens, in the device's default zone; the search runs only when the search button is
     * pressed.
     */
    private fun onDateChosen(date: Date, v: View) {
        val sformat = SimpleDateFormat("yyyy-MM-dd")
        binding.selectDate.text = sformat.format(date)
    }

    /**
     * The clicked view is ignored; this only starts searchChaoXi.
     */
    private fun onSearchRequested(v: View) {
        searchChaoXi()
    }

    /**
     * Sorts the response into failure or success; a failure shows the no-data state, and a success
     * fills the high/low table, the chart and the hourly table.
     */
    private fun handleSearchResult(chaoXiResult: SingleDataResult?) {
        // Starts as success with the generic data-error message; the checks below can only turn it
        // into a failure.
        var ret = true
        var msg = R.string.convenience_get_data_error

        if (chaoXiResult != null) {
            // A null status also counts as not 0, so it fails with the input-error message just
            // like a non-zero code.
            val status: Int? = chaoXiResult.status
            if (status != 0) {
                ret = false
                msg = R.string.convenience_input_error
            } else if (chaoXiResult.data == null) {
                ret = false
            }
        } else { //数据为空
            // A null response keeps the generic data-error message.
            ret = false
        }

        // Hides all three result areas and shows the no-data view, so results from an earlier
        // query cannot stay on screen.
        if (!ret) {
            showToast(msg)
            binding.table1.visibility = View.GONE
            binding.image.visibility = View.GONE
            binding.table2.visibility = View.GONE
            binding.rlNoData.visibility = View.VISIBLE
            val errorMsg = "condition[placeName=${binding.selectName.text} tideDate=${binding.selectDate.text}] message[无数据]"
            // Passes the same log tag as the success path with code 1; only handleSearchError
            // passes 0.
            addAccessResult("潮汐查询", 1, errorMsg)
            return
        }

        // Cannot be null here, because the null case returned above.
        val resultData = chaoXiResult!!

        val hstDBHelper = HSTDBHelper.getInstance(this@ChaoXiChaXunActivity)
        // Saves the place only on success, so onCreate restores the last place that gave data.
        hstDBHelper.setValue("convenience_tide", binding.selectName.text.toString())

        binding.rlNoData.visibility = View.GONE
        binding.table1.visibility = View.VISIBLE

        // 4点高低潮
        val chaoData = resultData.data
        // Each time is split into its first two and next two characters, so "0635" shows as
        // "06:35"; the string needs at least four characters.
        val tide1Time = chaoData.highLowTime1
        // When a slot's time is null its cells are left untouched, so they keep whatever text they
        // already had.
        if (tide1Time != null) {
            val tide1High = chaoData.highLowHeight1
            val time10 = tide1Time.substring(0, 2)
            val time11 = tide1Time.substring(2, 4)
            binding.table1Row1Col2.text = "$time10:$time11"
            binding.table1Row2Col2.text = tide1High.toString()
        }
        // Second high or low tide, handled the same way in column 3.
        val tide2Time = chaoData.highLowTime2
        if (tide2Time != null) {
            val tide2High = chaoData.highLowHeight2
            val time20 = tide2Time.substring(0, 2)
            val time21 = tide2Time.substring(2, 4)
            binding.table1Row1Col3.text = "$time20:$time21"
            binding.table1Row2Col3.text = tide2High.toString()
        }
        // Third high or low tide, in column 4.
        val tide3Time = chaoData.highLowTime3
        if (tide3Time != null) {
            val tide3High = chaoData.highLowHeight3
            val time30 = tide3Time.substring(0, 2)
            val time31 = tide3Time.substring(2, 4)
            binding.table1Row1Col4.text = "$time30:$time31"
            binding.table1Row2Col4.text = tide3High.toString()
        }
        // Fourth high or low tide, in column 5.
        val tide4Time = chaoData.highLowTime4
        if (tide4Time != null) {
            val tide4High = chaoData.highLowHeight4
            val time40 = tide4Time.substring(0, 2)
            val time41 = tide4Time.substring(2, 4)
            binding.table1Row1Col5.text = "$time40:$time41"
            binding.table1Row2Col5.text = tide4High.toString()
        }

        binding.image.visibility = View.VISIBLE
        // The chart title repeats the place and date of the query just shown.
        binding.tvTideChartTitle.text =
            "${binding.selectName.text} ${binding.selectDate.text} 潮汐曲线图"

        // Same 24-hour precondition as the hourly table below; if fewer hours came back, the
        // exception is thrown here.
        createLineChart(chaoXiResult)

        // Same title pattern as the chart, for the hourly table.
        binding.table2.visibility = View.VISIBLE
        binding.tvTideTableTitle.text =
            "${binding.selectName.text} ${binding.selectDate.text} 潮汐表"

        // The hourly table is four rows of six hours: row 1 is hours 0-5 in columns 2-7, and each
        // later row moves six hours on.
        val tideHour0 = hourAt(chaoXiResult, 0)
        TideTimeBinder.bind(tideHour0, binding.table2Daterow1Col2)
        val tideHour1 = hourAt(chaoXiResult, 1)
        TideTimeBinder.bind(tideHour1, binding.table2Daterow1Col3)
        val tideHour2 = hourAt(chaoXiResult, 2)
        TideTimeBinder.bind(tideHour2, binding.table2Daterow1Col4)
        val tideHour3 = hourAt(chaoXiResult, 3)
        TideTimeBinder.bind(tideHour3, binding.table2Daterow1Col5)
        val tideHour4 = hourAt(chaoXiResult, 4)
        TideTimeBinder.bind(tideHour4, binding.table2Daterow1Col6)
        val tideHour5 = hourAt(chaoXiResult, 5)
        TideTimeBinder.bind(tideHour5, binding.table2Daterow1Col7)

        // Each hour's height goes in the cell under its time, using the same tideHour objects.
        TideHeightBinder.bind(tideHour0, binding.table2Heightrow1Col2)
        TideHeightBinder.bind(tideHour1, binding.table2Heightrow1Col3)
        TideHeightBinder.bind(tideHour2, binding.table2Heightrow1Col4)
        TideHeightBinder.bind(tideHour3, binding.table2Heightrow1Col5)
        TideHeightBinder.bind(tideHour4, binding.table2Heightrow1Col6)
        TideHeightBinder.bind(tideHour5, binding.table2Heightrow1Col7)

        // Second row: hours 6-11.
        val tideHour6 = hourAt(chaoXiResult, 6)
        TideTimeBinder.bind(tideHour6, binding.table2Daterow2Col2)
        val tideHour7 = hourAt(chaoXiResult, 7)
        TideTimeBinder.bind(tideHour7, binding.table2Daterow2Col3)
        val tideHour8 = hourAt(chaoXiResult, 8)
        TideTimeBinder.bind(tideHour8, binding.table2Daterow2Col4)
        val tideHour9 = hourAt(chaoXiResult, 9)
        TideTimeBinder.bind(tideHour9, binding.table2Daterow2Col5)
        val tideHour10 = hourAt(chaoXiResult, 10)
        TideTimeBinder.bind(tideHour10, binding.table2Daterow2Col6)
        val tideHour11 = hourAt(chaoXiResult, 11)
        TideTimeBinder.bind(tideHour11, binding.table2Daterow2Col7)

        TideHeightBinder.bind(tideHour6, binding.table2Heightrow2Col2)
        TideHeightBinder.bind(tideHour7, binding.table2Heightrow2Col3)
        TideHeightBinder.bind(tideHour8, binding.table2Heightrow2Col4)
        TideHeightBinder.bind(tideHour9, binding.table2Heightrow2Col5)
        TideHeightBinder.bind(tideHour10, binding.table2Heightrow2Col6)
        TideHeightBinder.bind(tideHour11, binding.table2Heightrow2Col7)

        // Third row: hours 12-17.
        val tideHour12 = hourAt(chaoXiResult, 12)
        TideTimeBinder.bind(tideHour12, binding.table2Daterow3Col2)
        val tideHour13 = hourAt(chaoXiResult, 13)
        TideTimeBinder.bind(tideHour13, binding.table2Daterow3Col3)
        val tideHour14 = hourAt(chaoXiResult, 14)
        TideTimeBinder.bind(tideHour14, binding.table2Daterow3Col4)
        val tideHour15 = hourAt(chaoXiResult, 15)
        TideTimeBinder.bind(tideHour15, binding.table2Daterow3Col5)
        val tideHour16 = hourAt(chaoXiResult, 16)
        TideTimeBinder.bind(tideHour16, binding.table2Daterow3Col6)
        val tideHour17 = hourAt(chaoXiResult, 17)
        TideTimeBinder.bind(tideHour17, binding.table2Daterow3Col7)

        TideHeightBinder.bind(tideHour12, binding.table2Heightrow3Col2)
        TideHeightBinder.bind(tideHour13, binding.table2Heightrow3Col3)
        TideHeightBinder.bind(tideHour14, binding.table2Heightrow3Col4)
        TideHeightBinder.bind(tideHour15, binding.table2Heightrow3Col5)
        TideHeightBinder.bind(tideHour16, binding.table2Heightrow3Col6)
        TideHeightBinder.bind(tideHour17, binding.table2Heightrow3Col7)

        // Fourth row: hours 18-23.
        val tideHour18 = hourAt(chaoXiResult, 18)
        TideTimeBinder.bind(tideHour18, binding.table2Daterow4Col2)
        val tideHour19 = hourAt(chaoXiResult, 19)
        TideTimeBinder.bind(tideHour19, binding.table2Daterow4Col3)
        val tideHour20 = hourAt(chaoXiResult, 20)
        TideTimeBinder.bind(tideHour20, binding.table2Daterow4Col4)
        val tideHour21 = hourAt(chaoXiResult, 21)
        TideTimeBinder.bind(tideHour21, binding.table2Daterow4Col5)
        val tideHour22 = hourAt(chaoXiResult, 22)
        TideTimeBinder.bind(tideHour22, binding.table2Daterow4Col6)
        val tideHour23 = hourAt(chaoXiResult, 23)
        TideTimeBinder.bind(tideHour23, binding.table2Daterow4Col7)

        TideHeightBinder.bind(tideHour18, binding.table2Heightrow4Col2)
        TideHeightBinder.bind(tideHour19, binding.table2Heightrow4Col3)
        TideHeightBinder.bind(tideHour20, binding.table2Heightrow4Col4)
        TideHeightBinder.bind(tideHour21, binding.table2Heightrow4Col5)
        TideHeightBinder.bind(tideHour22, binding.table2Heightrow4Col6)
        // The hour-23 height cell is filled by writing the integer text directly instead of
        // through TideHeightBinder.
        binding.table2Heightrow4Col7.text = tideHour23.height.toString()

        // Logs the server's message field for a successful query.
        val msgLog = "condition[placeName=${binding.selectName.text} tideDate=${binding.selectDate.text}] message[${chaoXiResult.message}]"
        addAccessResult("潮汐查询", 1, msgLog)
    }

    /**
     * Handles network failures: shows a generic error toast and hides the result areas. Unlike the
     * empty-result path, it leaves the no-data view as it is.
     */
    private fun handleSearchError(chaoXiError: VolleyError?) {
        val errorMsg = getString(R.string.unknown_network_error)
        showToast(errorMsg)

        binding.table1.visibility = View.GONE
        binding.table2.visibility = View.GONE
        binding.image.visibility = View.GONE

        // The error object may be null; string concatenation then writes "null" inside the
        // brackets.
        val errorLog = "condition[placeName=${binding.selectName.text} tideDate=${binding.selectDate.text}] error[" + chaoXiError?.message + "]"
        // Code 0 marks a network failure, compared with 1 for any reply that reached
        // handleSearchResult.
        addAccessResult("潮汐查询", 0, errorLog)
    }
}
