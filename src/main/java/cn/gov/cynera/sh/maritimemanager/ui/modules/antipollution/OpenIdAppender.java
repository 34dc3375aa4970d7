/*
 * Appends the open id returned by AntipollutionUtil.getOpenId(), then the given string, to a
 * caller-owned StringBuilder.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.antipollution;

import cn.gov.cynera.sh.maritimemanager.ui.modules.antipollution.common.AntipollutionUtil;

public final class OpenIdAppender {
    public static void appendOpenId(AntipollutionUtil util, StringBuilder sb, String text) {
        sb.append(util.getOpenId());
        sb.append(text);
    }
}
