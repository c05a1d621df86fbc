/*
 * Builds line data for an MPAndroidChart LineChart and gives the chart a fixed look.
 * initSingleLineChart makes one white series over caller-given labels, and initDoubleLineChart
 * makes two series over hour labels. Both take y values from float arrays indexed 0 to size-1 and
 * name their series from the static lineName and lineName1 set through the setters. initDataStyle
 * then puts the returned data on a chart and styles its axes, legend and touch handling. The
 * series names are shared by every caller, so set them right before building the data.
 */
package com.fenlevik.management.mode.utils;

import android.content.Context;
import android.graphics.Color;

import com.fenlevik.management.R;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;
import java.util.List;

public class LineChartManager
{

    /**
     * Label of the first series in both builders; it stays null until setLineName is called.
     */
    private static String lineName;

    /**
     * 一根线的折线图
     */
    public static LineData initSingleLineChart(Context context, int size, List<String> name, float[] minute)
    {
        ArrayList<Entry> entries = new ArrayList<>();

        // Each entry holds minute[i] as the value at x index i, so minute needs at least size
        // elements or this throws ArrayIndexOutOfBoundsException; name supplies the x labels these
        // indices refer to.
        for (int i = 0; i < size; i++)
        {
            entries.add(new Entry(minute[i], i));// y轴的数据
        }

        // The static name is read at build time, so a later setLineName does not rename data
        // already returned.
        LineDataSet lineDataSet = new LineDataSet(entries, lineName);
        //用y轴的集合来设置参数
        lineDataSet.setLineWidth(1.75f); // 线宽
        lineDataSet.setCircleSize(2f);// 显示的圆形大小
        lineDataSet.setColor(context.getResources().getColor(R.color.white));// 显示颜色
        lineDataSet.setCircleColor(context.getResources().getColor(R.color.white));// 圆形的颜色
        lineDataSet.setHighLightColor(context.getResources().getColor(R.color.white)); // 高亮的线的颜色
        lineDataSet.setHighlightEnabled(true); // 是否显示  高亮信息
        lineDataSet.setValueTextColor(context.getResources().getColor(R.color.white)); //数值显示的颜色
        lineDataSet.setValueTextSize(8f);//数值显示的大小

        ArrayList<LineDataSet> lineDataSets = new ArrayList<>();
        lineDataSets.add(lineDataSet); // add the datasets


        // create a data object with the datasets
        return new LineData(name, lineDataSets);
    }

    public static void setLineName(String lineName) {
        LineChartManager.lineName = lineName;
    }

    /**
     * Label of the second series in initDoubleLineChart; it stays null until setLineName1 is
     * called.
     */
    private static String lineName1;

    /**
     * 两根线的折线图
     */
    public static LineData initDoubleLineChart(LineChart lineChart, int size, float[] minute, float[] minuteLo)
    {
        // 创建数组，用于记录x轴的点和y轴的点
        ArrayList<String> xValues = new ArrayList<>();//x轴显示的数据
        // Hour labels come from the index: size 3 gives "0:00", "1:00", "2:00". The same size
        // bounds both loops below, so neither array may be shorter than size.
        for (int i = 0; i < size; i++)
        {
            xValues.add(i + ":00");
        }
        // y轴的数据
        ArrayList<Entry> entries = new ArrayList<>();
        for (int i = 0; i < size; i++)
        {
            entries.add(new Entry(minute[i], i));// y轴的数据
        }
        ArrayList<Entry> entries1 = new ArrayList<>();
        for (int i = 0; i < size; i++)
        {
            entries1.add(new Entry(minuteLo[i], i));// y轴的数据
        }

        // 用y轴的集合来设置参数
        LineDataSet lineDataSet = new LineDataSet(entries, lineName);
        lineDataSet.setLineWidth(1.75f); // 线宽
        lineDataSet.setCircleSize(2f);// 显示的圆形大小
        lineDataSet.setColor(Color.rgb(89, 194, 230));// 显示颜色
        lineDataSet.setCircleColor(Color.rgb(89, 194, 230));// 圆形的颜色
        lineDataSet.setHighLightColor(Color.GREEN); // 高亮的线的颜色
        lineDataSet.setHighlightEnabled(true); // 是否显示 高亮信息
        lineDataSet.setValueTextColor(Color.rgb(89, 194, 230)); // 数值显示的颜色
        lineDataSet.setValueTextSize(8f);// 数值显示的大小

        // The second series uses lineName1 and its own color so the legend tells the two apart.
        LineDataSet lineDataSetLo = new LineDataSet(entries1, lineName1);
        lineDataSetLo.setLineWidth(1.75f); // 线宽
        lineDataSetLo.setCircleSize(2f);// 显示的圆形大小
        lineDataSetLo.setColor(Color.rgb(252, 76, 122));// 显示颜色
        lineDataSetLo.setCircleColor(Color.rgb(252, 76, 122));// 圆形的颜色
        lineDataSetLo.setHighLightColor(Color.GREEN); // 高亮的线的颜色
        lineDataSetLo.setHighlightEnabled(true); // 是否显示 高亮信息
        lineDataSetLo.setValueTextColor(Color.rgb(252, 76, 122)); // 数值显示的颜色
        lineDataSetLo.setValueTextSize(8f);// 数值显示的大小

        // Insertion order sets the dataset index: the minute series is index 0 and minuteLo is
        // index 1.
        ArrayList<LineDataSet> lineDataSets = new ArrayList<>();
        lineDataSets.add(lineDataSet); // add the datasets
        lineDataSets.add(lineDataSetLo); // add the datasets

        // create a data object with the datasets
        return new LineData(xValues, lineDataSets);
    }

    /**
     * 初始化line chart的统计图表
     */
    public static void initDataStyle(LineChart lineChart, LineData lineData)
    {
        XAxis xAxis = lineChart.getXAxis();
        // Labels are turned to -62 degrees so hour labels fit without overlapping.
        xAxis.setLabelRotationAngle(-62f);
        // 线条是否有边框
        lineChart.setDrawBorders(false);
        // 描述
        lineChart.setDescription("");
        // 是否绘制网格背景
        lineChart.setDrawGridBackground(false);
        // 网格背景颜色
        lineChart.setGridBackgroundColor(Color.WHITE);
        // 是否可以触摸
        lineChart.setTouchEnabled(true);
        // 是否可以拖拽
        lineChart.setDragEnabled(true);
        // 是否可以缩放
        lineChart.setScaleEnabled(false);
        // 是否可以双指缩放
        lineChart.setPinchZoom(false);
        // 设置折线图数据
        lineChart.setData(lineData);

        // 图例样式
        Legend mLegend = lineChart.getLegend();
        mLegend.setForm(Legend.LegendForm.CIRCLE);
        mLegend.setFormSize(6f);
        mLegend.setTextColor(Color.WHITE);
        //设置可见的x轴范围
        lineChart.setVisibleXRange(0f, 4f);


        // 设置X轴的位置
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // 设置X轴字体的颜色
        xAxis.setTextColor(Color.WHITE);
        // 设置X轴字体的大小
        xAxis.setTextSize(10f);
        // 设置X轴网格线的颜色
        xAxis.setGridColor(Color.WHITE);
        // 设置X轴不绘制网格线
        xAxis.setDrawGridLines(false);

        // 获取左侧Y轴的对象
        YAxis lineLeftAxis = lineChart.getAxisLeft();
        // 获取右侧Y轴的对象
        YAxis lineRightAxis = lineChart.getAxisRight();
        // 设置Y轴的字体颜色
        lineLeftAxis.setTextColor(Color.WHITE);
        // 设置Y轴的字体大小
        lineLeftAxis.setTextSize(10f);
        // 设置Y轴标签显示的数量
        lineLeftAxis.setLabelCount(5, true);
        // 设置Y轴网格线颜色（左侧）
        lineLeftAxis.setGridColor(Color.WHITE);

        // The right axis is drawn with no line, grid or labels, leaving the left axis as the only
        // scale.
        lineRightAxis.setDrawAxisLine(false);
        // 设置Y轴（右侧）不绘制网格线
        lineRightAxis.setDrawGridLines(false);
        // 设置Y轴（右侧）不绘制标签显示
        lineRightAxis.setDrawLabels(false);

        // 折线图进入的执行的动画
        lineChart.animateY(0, Easing.EasingOption.Linear);
        // Both animations last zero milliseconds, so the data appears at once.
        lineChart.animateX(0, Easing.EasingOption.Linear);
        // 设置图标样式刷新
        lineChart.invalidate();
    }

    /**
     * Must be called before initDoubleLineChart for the second series to get a name.
     */
    public static void setLineName1(String lineName1) {
        LineChartManager.lineName1 = lineName1;
    }
}
