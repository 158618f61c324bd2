/*
 * String helpers for masking phone and card numbers for display, plus a flat XML-to-map reader for
 * payment parameters.
 */
package com.zenmeto.pet.utils;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import java.io.ByteArrayInputStream;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * 手机号、银行卡号的显示和微信支付参数的解析
 */
public class StringUtils {

    /** 13812345678 → 138****5678 */
    public static String HideMobile(String mobile) {
        // Each run of 11 digits keeps its first 3 and last 4 digits. Text with no such run comes
        // back unchanged.
        return mobile.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
    }

    /** 卡号后四位 */
    public static String getBankCard(String cardNo) {
        // Takes the last four characters; for example, "6222021234567890" gives "7890".
        return cardNo.substring(cardNo.length() - 4);
    }

    /** 只显示后四位的卡号：**** **** **** 1234 */
    public static String hidBankNo(String cardNo) {
        return "**** **** **** " + getBankCard(cardNo);
    }

    /**
     * 读出 XML 根元素下各子元素的名称和文本，如 &lt;xml&gt;&lt;appid&gt;wx1&lt;/appid&gt;&lt;/xml&gt; → {appid=wx1}。
     * XML 无法解析时返回空 Map。
     */
    public static Map<String, String> readStringXmlOut(String xml) {
        Map<String, String> map = new HashMap<>();
        try {
            // The string is encoded as UTF-8 bytes before parsing. Only the root element's direct
            // children are read.
            NodeList nodes = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(new ByteArrayInputStream(xml.getBytes("UTF-8"))).getDocumentElement().getChildNodes();
            for (int i = 0; i < nodes.getLength(); i++) {
                Node node = nodes.item(i);
                // Whitespace text nodes between elements are skipped, because only element nodes
                // are used.
                if (node.getNodeType() == Node.ELEMENT_NODE) {
                    // A repeated element name keeps its last value. A child with nested elements
                    // contributes all of its descendant text joined together.
                    map.put(node.getNodeName(), node.getTextContent().trim());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return map;
    }
}
