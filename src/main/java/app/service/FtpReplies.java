package app.service;

import org.apache.commons.net.ftp.FTPReply;

/** commons-net's FTP reply-code checks, under the name FtpStreamTask uses. */
public final class FtpReplies {
    public static boolean isPositive(int replyCode) {
        return FTPReply.isPositiveCompletion(replyCode);
    }
}
