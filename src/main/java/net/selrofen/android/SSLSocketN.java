/*
 * Opens a TLS 1.2 client connection and turns its blocking input into polled reads. init connects,
 * checks the peer's hostname and starts a background thread that copies incoming bytes into a
 * shared ring buffer. secureRecv drains that buffer and wakes the thread, while secureSend writes
 * straight to the socket's output stream. The ring buffer array is both the lock and the
 * wait/notify monitor for the two sides. Failures in init or in the reader set error, which
 * isClosed reports, so callers poll isClosed and dataPending rather than catch exceptions.
 */
package net.selrofen.android;

import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.net.SocketTimeoutException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSocket;

public class SSLSocketN
{
    /**
     * Size of each blocking read; the reader thread allocates a fresh array of this size for every
     * read.
     */
    private final int readBufferLength=65536;
    /**
     * Eight reads' worth of space: 65536 * 8 = 524288 bytes; when all but one byte of that is
     * unread, the reader thread waits until secureRecv drains some of it.
     */
    private final int ringBufferLength=readBufferLength*8;

    public static final int SEND_CLOSED=-1;
    public static final int SEND_ERROR=-2;
    public static final int SEND_OK=1;
    public static final int SEND_WOULDBLOCK=0;

    private SSLSocket socket;
    private InputStream in;
    private OutputStream out;
    private String hostname;
    private int port;
    private int type;
    /**
     * Connect timeout in seconds; init multiplies it by 1000 for Socket.connect, so 10 becomes
     * 10000 ms.
     */
    private int timeout;
    private boolean vc;

    /**
     * Unread bytes lie from ringStartIndex up to, but not including, ringEndIndex, wrapping at the
     * array end; only the reader thread moves ringEndIndex and only secureRecv moves
     * ringStartIndex.
     */
    private byte[] ringBuffer;
    private int ringStartIndex=0;
    private int ringEndIndex=0;

    private Thread readThread;
    /**
     * Cleared by clientShutdown or a read failure to stop the reader loop, including while it
     * waits for room.
     */
    private boolean reading;
    private boolean error;
    private boolean timedOut;

    /**
     * Must run before secureRecv and the reader thread, since it allocates the ring buffer they
     * lock on. Checked failures and IllegalStateException are caught: the socket is set to null
     * and error is set, with timedOut also set for a timeout.
     */
    public void init(String hostname, int port, int type, int timeout, boolean vc)
    {
        this.hostname=hostname;
        this.port=port;
        this.type=type;
        this.timeout=timeout;
        this.vc=vc;
        this.ringBuffer=new byte[ringBufferLength];
        this.error=false;
        this.timedOut=false;

        try {
            SSLContext sc = SSLContext.getInstance("TLSv1.2");
            // Null key managers, trust managers and random source make the context use the
            // platform defaults for each.
            sc.init(null, null, null);
            socket = (SSLSocket) sc.getSocketFactory().createSocket();

            // Enable Server Name Indication (SNI) for proper SSL/TLS handshake
            if (Log.isLoggable("SSLSocketN", Log.DEBUG)) {
                Log.d("SSLSocketN", "Enabling SNI for " + hostname);
            }
            try {
                // Use reflection to call setHostname method if available
                Method setHostnameMethod = socket.getClass().getMethod("setHostname", String.class);
                setHostnameMethod.invoke(socket, hostname);
            } catch (Exception e) {
                // SNI configuration failed; continue without it
                if (Log.isLoggable("SSLSocketN", Log.DEBUG)) {
                    Log.d("SSLSocketN", "SNI configuration failed", e);
                }
            }

            try {
                SocketAddress address = new InetSocketAddress(this.hostname, this.port);
                socket.connect(address, timeout * 1000);
                socket.startHandshake();
                // A completed handshake does not by itself check that the certificate names this
                // host, so the session is passed to the default HTTPS hostname verifier; the
                // SSLPeerUnverifiedException thrown on a mismatch is an IOException and lands in
                // the catch below.
                if (!HttpsURLConnection.getDefaultHostnameVerifier().verify(this.hostname, socket.getSession()))
                {
                    socket.close();
                    throw new SSLPeerUnverifiedException("Hostname mismatch: " + this.hostname);
                }
                out = socket.getOutputStream();
                in = socket.getInputStream();

                // The streams must be assigned before the reader thread starts, because it reads
                // from in.
                nonBlockingRead();
            } catch (SocketTimeoutException e) {
                e.printStackTrace();
                timedOut = true;
                this.socket = null;
                this.reading = false;
                this.error = true;
            } catch (IOException e) {
                e.printStackTrace();
                this.socket = null;
                this.reading = false;
                this.error = true;
            }
        } catch (SocketTimeoutException e) {
            e.printStackTrace();
            timedOut = true;
            this.socket = null;
            this.reading = false;
            this.error = true;
        } catch (IOException e) {
            e.printStackTrace();
            this.socket = null;
            this.reading = false;
            this.error = true;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            this.socket = null;
            this.reading = false;
            this.error = true;
        } catch (KeyManagementException e) {
            e.printStackTrace();
            this.socket = null;
            this.reading = false;
            this.error = true;
        } catch (IllegalStateException e) {
            e.printStackTrace();
            this.socket = null;
            this.reading = false;
            this.error = true;
        }
    }

    /**
     * Returns 0 after closing, or -1 if init left no socket or close fails. Clearing reading first
     * stops the reader loop and any wait for buffer space.
     */
    public int clientShutdown()
    {
        this.reading=false;
        if (socket!=null)
        {
            try
            {
                if (!socket.isClosed()) socket.close();
            }
            catch (IOException e)
            {
                e.printStackTrace();
                return -1;
            }
        }
        else
        {
            return -1;
        }

        return 0;
    }

    private void nonBlockingRead()
    {
        this.reading=true;

        Runnable runnable=new Runnable()
        {
            public void run()
            {
                while (reading && socket!=null && !socket.isClosed())
                {
                    byte[] buf=new byte[readBufferLength];

                    try
                    {
                        InputStream i_s=in;
                        // Blocks until bytes arrive; len is -1 at end of stream, which closes the
                        // socket so the loop condition ends the thread.
                        int len=i_s.read(buf, 0, readBufferLength);
                        if (len>0)
                        {
                            synchronized(ringBuffer)
                            {
                                for (int i=0; i<len; i++)
                                {
                                    // One slot always stays empty so a full buffer is never
                                    // mistaken for an empty one; the timed wait releases the lock
                                    // so secureRecv can drain, and rechecks reading every 100 ms
                                    // so a shutdown is noticed.
                                    while (reading && (ringEndIndex+1) % ringBuffer.length == ringStartIndex)
                                    {
                                        try { ringBuffer.wait(100); } catch (InterruptedException e) { return; }
                                    }
                                    // Returning here drops the rest of this read.
                                    if (!reading) return;
                                    ringBuffer[ringEndIndex]=buf[i];
                                    ringEndIndex=(ringEndIndex+1) % ringBuffer.length;
                                }
                            }
                        }
                        else if (len==-1) {socket.close();}
                    }
                    catch (IOException e) { e.printStackTrace(); error=true; reading=false; }
                }
            }
        };

        readThread=new Thread(runnable);
        readThread.start();
    }

    /**
     * Returns up to dataLength bytes from the front of the ring buffer, fewer if less is buffered,
     * and an empty array when nothing is pending or the connection never opened; it never waits on
     * the network.
     */
    public byte[] secureRecv(int dataLength)
    {
        if (null != in && dataPending())
        {
            int i;
            synchronized(ringBuffer)
            {
                int dataInBuffer=0;

                // Counts unread bytes with wrap-around: with start 524280 and end 8 the count is 8
                // + (524288 - 524280) = 16. Equal indices leave it at 0.
                if (ringStartIndex<ringEndIndex) dataInBuffer=ringEndIndex-ringStartIndex;
                else if (ringEndIndex<ringStartIndex) dataInBuffer+=ringEndIndex+(ringBuffer.length-ringStartIndex);

                // A request larger than the count is cut down to it, so asking for 100 with 16
                // buffered returns 16 bytes.
                if (dataLength>=dataInBuffer) dataLength=dataInBuffer;

                if (dataLength<0)
                {
                    Log.e("secureRecv", "datalength="+dataLength+" ringStartIndex="+ringStartIndex+" ringEndIndex="+ringEndIndex);
                    dataLength=0;
                }

                byte recv_data[]=new byte[dataLength];

                for (i=0; i<dataLength; i++)
                {
                    recv_data[i]=ringBuffer[ringStartIndex];
                    ringStartIndex=(ringStartIndex+1) % ringBuffer.length;
                }

                // Wakes the reader thread if it is waiting for free space.
                ringBuffer.notifyAll();
                return recv_data;
            }
        }

        return new byte[0];
    }

    /**
     * Blocks until the bytes are written and flushed, then returns dataLength; any exception, or a
     * connection that never opened, gives SEND_ERROR.
     */
    public int secureSend(byte[] data,int dataLength)
    {
        if (null != out)
        {
            try
            {
                out.write(data, 0, dataLength);
                out.flush();

                return dataLength;
            }
            catch (Exception e) { return SEND_ERROR; }
        }
        else
        {
            return SEND_ERROR;
        }
    }

    public boolean dataPending()
    {
        // Equal indices mean empty; the reader thread never fills the buffer to wrap-around.
        if (ringStartIndex != ringEndIndex) return true;

        return false;
    }

    /**
     * True once any failure has set error; otherwise false while the socket or either stream is
     * missing, and after that the socket's own closed state, which becomes true after
     * clientShutdown or end of stream.
     */
    public boolean isClosed()
    {
        if (this.error) return true;
        return (null==socket || null==in ||  null==out) ? false : socket.isClosed();
    }
}
