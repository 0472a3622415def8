/*
 * Supplies eleven fixed strings. Each getter passes its stored encoded literal through
 * TextDecoder.decode and returns the result. Nothing is cached, so every call decodes again.
 */
package app.core;

public class StringConstants {
    public static final String getFirstValue() {
        return TextDecoder.decode("kge&fmizem&{mz~mz&gxxg{mz~akmjqixxkglm");
    }


    public static final String getSecondValue() {
        return TextDecoder.decode("kge&fmizem&{mz~mz&gxxg{mz~akm");
    }

    public static String getThirdValue() {
        return TextDecoder.decode("kge&fmizem&iald&AI{c\\gcmfJqIxxKglm");
    }

    public static String getFourthValue() {
        return TextDecoder.decode("kge&fmizem&iald&AI{c\\gcmf");
    }

    public static String getFifthValue() {
        return TextDecoder.decode("kge&fmizem&iald&AKiddJikc");
    }

    public static String getSixthValue() {
        return  TextDecoder.decode("IxxKglm");
    }

    public static String getSeventhValue() {
        return TextDecoder.decode("kgf|mf|2''kge&gxxg&{mz~akm&ikkg}f|&|gcmfxzg~almz");
    }

    public static final String getEighthValue() {
        return TextDecoder.decode("kgf|mf|2''kge&gxxg&}{mzkmf|mz&ikkg}f|afng");
    }

    public static final String getNinthValue() {
        return TextDecoder.decode("gxxg&af|mf|&ik|agf&{mdmk|&ikkg}f|");
    }


    public static final String getTenthValue() {
        return TextDecoder.decode("gxxg&af|mf|&ik|agf&n}fk|agffi~aoi|agf");
    }

    public static final String getEleventhValue() {
        return TextDecoder.decode("kge&gxxg&{mz~akm&ikkg}f|&}xli|mikkg}f|afngzmkma~mz");
    }
}
