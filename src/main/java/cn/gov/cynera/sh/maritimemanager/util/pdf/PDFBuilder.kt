/*
 * Builds an A4 delivery-address confirmation PDF from a DeliveryAddressData record and writes it
 * to a private app file named by the caller. A single method binds an iText Document to a
 * PdfWriter and registers a page event. It then appends, in order, a centered title, a blank line
 * and three two-column tables. In each table a narrow left cell holds a section label and a wide
 * right cell holds nested tables or paragraphs. Name, payee, mobile, address, postcode, fax,
 * email, wechat and other fill the first table, and time is split into the closing line of the
 * last; the document is closed at the end or before a document or I/O error is rethrown.
 */
package cn.gov.cynera.sh.maritimemanager.util.pdf

import android.content.Context

import cn.gov.cynera.sh.maritimemanager.entity.DeliveryAddressData
import cn.gov.cynera.sh.maritimemanager.util.pdf.event.RecordHeaderFoot

import com.itextpdf.text.Chunk
import com.itextpdf.text.Document
import com.itextpdf.text.DocumentException
import com.itextpdf.text.PageSize
import com.itextpdf.text.Paragraph
import com.itextpdf.text.Phrase
import com.itextpdf.text.Rectangle
import com.itextpdf.text.pdf.PdfPCell
import com.itextpdf.text.pdf.PdfPTable
import com.itextpdf.text.pdf.PdfWriter

import java.io.IOException

/**
 * The Context is used in three places: loading fonts through FontTools, opening the output file
 * and constructing the page event.
 */
class PDFBuilder(private val context: Context) {


    private val LOG_TAG = "PDFBuilder"


    /**
     * 创建送达地址确认书
     *
     * @param fileName       PDF文件名
     */
    fun createDeliveryPDF(data: DeliveryAddressData, fileName: String) {
        // Each margin is 50 points on A4 (595 × 842 points), leaving a content area of 495 × 742
        // points, so every table set to 100% width below spans 495 points.
        val pdfDocument = Document(PageSize.A4, 50f, 50f, 50f, 50f)
        try {
            // Fonts are resolved once per call, and chineseNormal is reused for every body cell
            // instead of being fetched again for each one.
            val fontTools = FontTools.build(context)

            val chineseNormal = fontTools.getChineseFont(0)


            //设置文件输出流，通过页面事件来实现页眉页脚等自定义内容
            val writer = PdfWriter.getInstance(pdfDocument, context.openFileOutput(fileName, Context.MODE_PRIVATE))
            // Registers a box named "art" on the writer, 36 to 559 points across and 44 to 788
            // points up, so page-event code can look it up by that name.
            writer.setBoxSize(
                "art",
                Rectangle(36f, 44f, 559f, 788f)
            )
            // The event is attached before open() so that it receives callbacks for the very first
            // page as well as every later one.
            writer.setPageEvent(RecordHeaderFoot(context))
            //打开文档
            pdfDocument.open()
            //向pdf文档值添加标题
            run {
                val paragraph = Paragraph(
                    "海事行政执法文书送达地址确认书",
                    fontTools.getChineseFont(1, 20f, 1)
                )
                paragraph.setAlignment(1) //设置居中
                pdfDocument.add(paragraph)
            }
            //换行
            run {
                // Phrase("\n") has no font argument, so this blank line uses the default font and
                // only adds vertical space between the title and the first table.
                val paragraph = Paragraph()
                paragraph.add(Phrase("\n"))
                pdfDocument.add(paragraph)
            }


            run {
                //创建2列表格
                val partTable = PdfPTable(2)
                // Full width here is the 495-point content area set by the margins above.
                partTable.setWidthPercentage(100f)
                val width = intArrayOf(4, 96)
                // Widths are relative, so 4 and 96 give the label column 4% (about 19.8 points)
                // and the content column 96% (about 475.2 points); the narrow label therefore
                // wraps to roughly one character per line.
                partTable.setWidths(width)
                //标题单元格
                run {
                    val cell = PdfPCell(Phrase("送达地址", chineseNormal))
                    partTable.addCell(cell.apply {
                        setPaddingTop(5f)
                        setPaddingBottom(5f)
                        setHorizontalAlignment(1)
                        // These are iText Element codes: horizontal 1 is ALIGN_CENTER and vertical
                        // 5 is ALIGN_MIDDLE. They apply because a cell built from a Phrase is in
                        // text mode.
                        setVerticalAlignment(5)
                    })
                }
                //送达地址
                run {
                    //表格一
                    val addressTable = PdfPTable(1)

                    //当事人
                    run {
                        // The label takes one column and the name spans three, so 1 + 3 = 4 fills
                        // the row exactly; iText does not render a row left incomplete.
                        val table = PdfPTable(4)
                        val cell = PdfPCell(
                            Phrase("当事人：", chineseNormal)
                        ).apply {
                            setPaddingTop(5f)
                            setPaddingBottom(5f)
                            setHorizontalAlignment(1)
                            setVerticalAlignment(5)
                        }
                        table.addCell(cell)

                        var cell2 = PdfPCell(
                            Phrase(data.name, chineseNormal)
                        ).apply {
                            setColspan(3)
                            setPaddingTop(5f)
                            setPaddingBottom(5f)
                            setHorizontalAlignment(1)
                            setVerticalAlignment(5)
                        }
                        table.addCell(cell2)
                        // Wrapping the nested table in a cell makes it one row of addressTable,
                        // which lets each row keep its own column grid (4, 4, 8 and 4 columns)
                        // inside the single-column outer table.
                        val c = PdfPCell(table)
                        addressTable.addCell(c)

                    }

                    //接收人
                    run {
                        // With no widths set, the four columns are equal at 25% each, and the four
                        // cells added below (payee label and value, phone label and value) fill
                        // exactly one row.
                        val table = PdfPTable(4)
                        val cell = PdfPCell(
                            Phrase("指定代收人：", chineseNormal)
                        ).apply {
                            setPaddingTop(5f)
                            setPaddingBottom(5f)
                            setHorizontalAlignment(1)
                            setVerticalAlignment(5)
                        }
                        table.addCell(cell)

                        var cell2 = PdfPCell(
                            Phrase(data.payee, chineseNormal)
                        ).apply {
                            setPaddingTop(5f)
                            setPaddingBottom(5f)
                            setHorizontalAlignment(1)
                            setVerticalAlignment(5)
                        }
                        table.addCell(cell2)

                        cell2 = PdfPCell(
                            Phrase("联系电话：", chineseNormal)
                        ).apply {
                            setPaddingTop(5f)
                            setPaddingBottom(5f)
                            setHorizontalAlignment(1)
                            setVerticalAlignment(5)
                        }
                        table.addCell(cell2)

                        cell2 = PdfPCell(
                            Phrase(data.mobile, chineseNormal)
                        ).apply {
                            setPaddingTop(5f)
                            setPaddingBottom(5f)
                            setHorizontalAlignment(1)
                            setVerticalAlignment(5)
                        }
                        table.addCell(cell2)


                        val c = PdfPCell(table)
                        addressTable.addCell(c)
                    }


                    //送达地址
                    run {
                        // Eight equal columns allow uneven splits: label 2/8 (25%), address 3/8
                        // (37.5%), postcode label 1/8 (12.5%) and postcode 2/8 (25%). These add up
                        // to 2 + 3 + 1 + 2 = 8, which completes the row.
                        val table = PdfPTable(8)
                        val cell = PdfPCell(
                            Phrase("送达地址：", chineseNormal)
                        ).apply {
                            setColspan(2)
                            setPaddingTop(5f)
                            setPaddingBottom(5f)
                            setHorizontalAlignment(1)
                            setVerticalAlignment(5)
                        }
                        table.addCell(cell)

                        val cell2 = PdfPCell(
                            Phrase(data.address, chineseNormal)
                        ).apply {
                            setColspan(3)
                            setPaddingTop(5f)
                            setPaddingBottom(5f)
                            setHorizontalAlignment(1)
                            setVerticalAlignment(5)
                        }
                        table.addCell(cell2)

                        table.addCell(PdfPCell(
                            Phrase("邮编：", chineseNormal)
                        ).apply {
                            setPaddingTop(5f)
                            setPaddingBottom(5f)
                            setHorizontalAlignment(1)
                            setVerticalAlignment(5)
                        })
                        table.addCell(PdfPCell(
                            Phrase(data.postcode, chineseNormal)
                        ).apply {
                            setColspan(2)
                            setPaddingTop(5f)
                            setPaddingBottom(5f)
                            setHorizontalAlignment(1)
                            setVerticalAlignment(5)
                        })

                        val c = PdfPCell(table)
                        addressTable.addCell(c)

                    }

                    //电子邮箱
                    run {
                        // The long label occupies one of four columns, and the remaining three are
                        // filled by the nested table2 cell with colspan 3 added further down.
                        val table = PdfPTable(4)
                        table.addCell(PdfPCell(
                            Phrase("电子送达地址（包括传真、电子邮箱、微信、QQ、彩信等）：", chineseNormal)
                        ).apply {
                            setPaddingTop(5f)
                            setPaddingBottom(5f)
                            setHorizontalAlignment(1)
                            setVerticalAlignment(5)
                        })

                        // Eight cells go into four columns, so table2 lays out as two rows: fax
                        // and email on the first, WeChat and other on the second.
                        val table2 = PdfPTable(4)
                        //传真
                        run {
                            table2.addCell(PdfPCell(
                                Phrase("传真：", chineseNormal)
                            ).apply {
                                setPaddingTop(5f)
                                setPaddingBottom(5f)
                                setHorizontalAlignment(1)
                                setVerticalAlignment(5)
                            })
                            table2.addCell(PdfPCell(
                                Phrase(data.fax, chineseNormal)
                            ).apply {
                                setPaddingTop(5f)
                                setPaddingBottom(5f)
                                setHorizontalAlignment(1)
                                setVerticalAlignment(5)
                            })
                        }

                        //电子邮箱
                        run {
                            table2.addCell(PdfPCell(
                                Phrase("电子邮箱：", chineseNormal)
                            ).apply {
                                setPaddingTop(5f)
                                setPaddingBottom(5f)
                                setHorizontalAlignment(1)
                                setVerticalAlignment(5)
                            })
                            table2.addCell(PdfPCell(
                                Phrase(data.email, chineseNormal)
                            ).apply {
                                setPaddingTop(5f)
                                setPaddingBottom(5f)
                                setHorizontalAlignment(1)
                                setVerticalAlignment(5)
                            })
                        }

                        //微信
                        run {
                            table2.addCell(PdfPCell(
                                Phrase("微信：", chineseNormal)
                            ).apply {
                                setPaddingTop(5f)
                                setPaddingBottom(5f)
                                setHorizontalAlignment(1)
                                setVerticalAlignment(5)
                            })
                            table2.addCell(PdfPCell(
                                Phrase(data.wechat, chineseNormal)
                            ).apply {
                                setPaddingTop(5f)
                                setPaddingBottom(5f)
                                setHorizontalAlignment(1)
                                setVerticalAlignment(5)
                            })
                        }

                        //其它
                        run {
                            table2.addCell(PdfPCell(
                                Phrase("其它：", chineseNormal)
                            ).apply {
                                setPaddingTop(5f)
                                setPaddingBottom(5f)
                                setHorizontalAlignment(1)
                                setVerticalAlignment(5)
                            })
                            table2.addCell(PdfPCell(
                                Phrase(data.other, chineseNormal)
                            ).apply {
                                setPaddingTop(5f)
                                setPaddingBottom(5f)
                                setHorizontalAlignment(1)
                                setVerticalAlignment(5)
                            })
                        }

                        // Colspan 3 plus the label's single column gives 1 + 3 = 4, completing the
                        // only row of this table.
                        table.addCell(PdfPCell(table2).apply {
                            setColspan(3)
                        })

                        val c = PdfPCell(table)

                        addressTable.addCell(c)


                    }

                    // addressTable now stacks four rows: party, payee and phone, address and
                    // postcode, and electronic channels. Placing it after the label cell fills the
                    // right column and completes the single row of partTable.
                    partTable.addCell(PdfPCell(addressTable))
                    //添加表格到文档
                    pdfDocument.add(partTable)

                }


            }


            // The second section repeats the same 4/96 layout, but its right cell holds a numbered
            // notice paragraph instead of data fields.
            run {
                //创建2列表格
                val partTable = PdfPTable(2)
                partTable.setWidthPercentage(100f)
                val width = intArrayOf(4, 96)
                partTable.setWidths(width)
                //标题单元格
                run {
                    val cell = PdfPCell(Phrase("送达地址", chineseNormal))
                    partTable.addCell(cell.apply {
                        setPaddingTop(5f)
                        setPaddingBottom(5f)
                        setHorizontalAlignment(1)
                        setVerticalAlignment(5)
                    })
                }

                //送达地址告知事项
                run {
                    // The four notice items are separate Phrases joined by "\n" Phrases, and the
                    // leading spaces in each string give the visual indent.
                    val paragraph = Paragraph()
                    paragraph.add(
                        Phrase(
                            "    一、当事人应当提供准确、有效的送达地址；", chineseNormal
                        )
                    )
                    paragraph.add(Phrase("\n"))
                    paragraph.add(
                        Phrase(
                            "    二、确认的送达地址适用于各个行政执法阶段，包括立案、调查、违法行为通知、行政处罚决定、行政强制等；",
                            chineseNormal
                        )
                    )
                    paragraph.add(Phrase("\n"))
                    paragraph.add(
                        Phrase(
                            "    三、该案件办理期间如果送达地址变更，应当及时告知我局变更后的送达地址，否则，我局可以按上述地址作为送达地址；",
                            chineseNormal
                        )
                    )
                    paragraph.add(Phrase("\n"))
                    paragraph.add(
                        Phrase(
                            "    四、因受送达人自己提供或者确认的送达地址不准确、拒不提供送达地址、送达地址变更未及时告知我局、受送达人本人或者受送达人的委托代理人、指定代收人拒绝签收，导致海事行政执法文书未能被受送达人实际接收的，邮寄送达的，邮件回执上注明的退回之日视为送达之日，直接送达的，送达人当场在送达回证上记明情况之日视为送达之日。",
                            chineseNormal
                        )
                    )
                    // A cell built from a Paragraph is in text mode; since no alignment is set,
                    // the default horizontal alignment applies.
                    partTable.addCell(PdfPCell(paragraph).apply {
                        setPaddingTop(5f)
                        setPaddingBottom(5f)
                    })

                }

                // Each pdfDocument.add appends after the previous element, so the three tables
                // appear in the order their run blocks execute.
                pdfDocument.add(partTable)


            }


            run {
                //创建2列表格
                val partTable = PdfPTable(2)
                partTable.setWidthPercentage(100f)
                val width = intArrayOf(4, 96)
                partTable.setWidths(width)
                //当事人确认
                run {
                    // The third section pairs the party-confirmation label with the statements,
                    // signature line and date.
                    val cell = PdfPCell(Phrase("当事人确认", chineseNormal))
                    partTable.addCell(cell.apply {
                        setPaddingTop(5f)
                        setPaddingBottom(5f)
                        setHorizontalAlignment(1)
                        setVerticalAlignment(5)
                    })
                }

                //内容告知事项
                run {
                    val paragraph = Paragraph()
                    paragraph.add(
                        Phrase(
                            "    一、本人已阅读上述对当事人填写送达地址确认书的告知事项并清楚了解其内容及法律意义；",
                            chineseNormal
                        )
                    )
                    paragraph.add(Phrase("\n"))
                    paragraph.add(
                        Phrase("    二、本人承诺基于诚信原则，保证上述送达地址是准确、有效的，如无法送达，将承担相应法律责任；", chineseNormal)
                    )
                    paragraph.add(Phrase("\n"))

                    paragraph.add(
                        Phrase(
                            "    三、本人承诺，本人送达地址、联系方式（包括手机号码、传真号码、电子邮箱等）若有变更，或者中途撤销委托代理、委托新的代理人，需要变更送达地址的，将以书面形式告知海事局，确认新的送达地址；",
                            chineseNormal
                        )
                    )
                    paragraph.add(Phrase("\n"))


                    paragraph.add(
                        Phrase(
                            "    四、本人同意采用传真、电子邮件、移动通信、微信等能够确认即时收悉的特定系统作为送达媒介确认接收海事行政执法文书。",
                            chineseNormal
                        )
                    )
                    paragraph.add(Phrase("\n"))

                    // Right alignment is set on the paragraph itself because the cell below is
                    // filled with addElement, which puts it in composite mode; there each
                    // element's own alignment is used and cell-level horizontal alignment is
                    // ignored.
                    val paragraphSealAndSignature = Paragraph("当事人（签章）", chineseNormal)
                    paragraphSealAndSignature.setAlignment(2) //设置靠右

                    val paragraphDate = Paragraph()
                    // time must be non-null and contain at least two slashes. For example, "1/2/3"
                    // splits into ["1","2","3"] and prints as 1年2月3日. Fewer than three parts
                    // throws IndexOutOfBoundsException, extra parts are ignored, and a null value
                    // throws NullPointerException; none of these is caught by the handlers below.
                    val s = data.time!!.split("/")
                    // Paragraph.add(String) wraps the text in the paragraph's own font, which is
                    // the default here. Only the 年, 月 and 日 chunks carry chineseNormal.
                    paragraphDate.add(
                        s[0]
                    )
                    paragraphDate.add(Chunk("年", chineseNormal))
                    paragraphDate.add(
                        s[1]
                    )
                    paragraphDate.add(Chunk("月", chineseNormal))
                    paragraphDate.add(
                        s[2]
                    )
                    paragraphDate.add(Chunk("日", chineseNormal))
                    paragraphDate.setAlignment(2) //设置靠右

                    // This paragraph holds only a line break, so it acts as vertical space between
                    // the statements and the signature line.
                    val wPdfPCellPartyAConfirmSummary = Paragraph() //换行用
                    wPdfPCellPartyAConfirmSummary.add(Phrase("\n"))
                    // The cell is created empty and then filled with addElement() in this order:
                    // statements, spacer, signature, date. Reordering the calls reorders the
                    // printed output.
                    partTable.addCell(
                        PdfPCell()
                            .apply {
                                addElement(paragraph)
                                addElement(wPdfPCellPartyAConfirmSummary)

                                addElement(paragraphSealAndSignature)

                                addElement(paragraphDate)
                                setPaddingTop(5f)
                                setPaddingBottom(5f)
                            }
                    )
                }
                // After this table the method falls through to the final close() outside the try.
                pdfDocument.add(partTable)
            }


        } catch (e: DocumentException) {
            // Closing before rethrowing finishes the document and its writer, so the output stream
            // is not left open on these two error types; the caller still receives the original
            // exception.
            pdfDocument.close()
            throw e
        } catch (e: IOException) {
            // This handles I/O errors the same way, so font loading, file opening or writing
            // failures also close the document before propagating.
            pdfDocument.close()
            throw e
        }
        // Close runs after the try, or inside either of the two catches before the error is passed
        // on to the caller. Any other exception thrown
        // inside the try skips it and leaves the document and file stream open.
        pdfDocument.close()
    }

}
