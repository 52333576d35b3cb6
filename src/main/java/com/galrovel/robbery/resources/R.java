package com.galrovel.robbery.resources;

/**
 * 자원 파일의 인덱스 번호를 지정해 놓는 클래스
 * 
 */
public final class R {
    private R() {
    }

    /**
     * 문자열 관련 인덱스를 지정하는 클래스
     * 
     */
    public static final class string {
        private string() {
        }

        public static final int app_name = 0x7f0a0000;
    }
}
