package com.android.launcher3;

/**
 * A density: pixels per dp (v5SgEePR13uDoFfYPLRzC) and the font scale (GwFFEZcnk5tN95DgyaLUvTde),
 * and the conversions between dp, sp and pixels that go through them.
 */
public interface TypedBase {
    int BmnzMg4gTPDZslGX(float value);

    float GwFFEZcnk5tN95DgyaLUvTde();

    float OWuurN6kizbz7jBXJ(float value);

    int Zaj8imkGC3GLgaGj9rlL0sB2grF(long value);

    long abs3uPtDpeXDWMGdMpuwSZ3FwQhjE(long value);

    float bUiU8PCVRR480LR(long value);

    long fQzjMCpfTl3JHQBe(long value);

    float fdms0HKbh86C9B6RrXF(float value);

    float qRrxHEaCyr94(int value);

    float v5SgEePR13uDoFfYPLRzC();
}
