// Stand-in for NewbieGuide (com.github.huburt-Hu:NewbieGuide), not served here: a highlighted area of a guide page.
package com.app.hubert.guide.model;

public interface HighLight {
    enum Shape {
        CIRCLE, RECTANGLE, OVAL, ROUND_RECTANGLE
    }
}
