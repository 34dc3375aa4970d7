// Stand-in for NewbieGuide (com.github.huburt-Hu:NewbieGuide), not served here: a layout placed next to a highlight.
package com.app.hubert.guide.model;

public class RelativeGuide {
}
