/*
 * Binder interface with a single call, getResults, that sends a list of strings and receives a
 * list back. Stub is the service side: onTransact reads the list from the incoming Parcel, calls
 * the implementation's getResults and writes the result into the reply. asInterface returns the
 * local object when the binder is in the same process and otherwise wraps it in StubProxy, which
 * packs the call into Parcels and sends transaction code 1. A static default implementation,
 * settable once, answers when the remote transact returns false.
 */
package com.tortazo.threatmetrix;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public interface IInternalService extends IInterface {
    /**
     * Extended by the service to implement getResults; attaching itself under a descriptor in the
     * constructor lets queryLocalInterface find it in the same process.
     */
    public static abstract class Stub extends Binder implements IInternalService {
        /**
         * Interface token computed once for the class; onTransact checks incoming calls against
         * its own locally computed token.
         */
        private static final String DESCRIPTOR = vbvbbvb.y0079y007900790079yy("",
                (char) (hnnnhhh.yy0079yyy0079y() ^ 0x526da4da),
                (char) (hnhhnhh.yyyy0079y0079y() ^ 0xbad27b5c));

        /**
         * Shared code for getResults; onTransact and StubProxy must use the same value, which
         * equals IBinder.FIRST_CALL_TRANSACTION.
         */
        public static final int TRANSACTION_getResults = 1;

        public Stub() {
            this.attachInterface(this, vbvbbvb.y0079y007900790079yy("",
                    (char) (hnhhnhh.yyyy0079y0079y() ^ 0xbad27b4c),
                    (char) (hhhhnhh.y0079y0079yy0079y() ^ 0xb1dc944d)));
        }

        /**
         * Cast an IBinder object into an IInternalService interface,
         * generating a proxy if needed.
         */
        public static IInternalService asInterface(IBinder obj) {
            // A null binder yields null, so callers must check the result before calling.
            if (obj == null) {
              return null;
            }
            IInterface iin = obj.queryLocalInterface(
                    vbvbbvb.y0079y007900790079yy("",
                            (char) (hhhhnhh.y0079y0079yy0079y() ^ 0xb1dc9449),
                            (char) (hnhhnhh.yyyy0079y0079y() ^ 0xbad27b5a)));
            // Same process: the local object is returned and calls skip Parcel marshalling;
            // otherwise every call goes through a new proxy.
            if ((iin != null) && (iin instanceof IInternalService)) {
              return (IInternalService) iin;
            }
            return new Stub.StubProxy(obj);
        }

        /**
         * Get the default implementation of this interface.
         */
        public static IInternalService getDefaultImpl() {
            return Stub.StubProxy.sDefaultImpl;
        }

        /**
         * Set the default implementation of this interface.
         */
        public static boolean setDefaultImpl(IInternalService impl) {
            // Only one default may be set: a second non-null set throws, and a null impl leaves it
            // unset and returns false.
            if (Stub.StubProxy.sDefaultImpl != null) {
                throw new IllegalStateException(vbvbbvb.y00790079007900790079yy("",
                        (char) (hhhhnhh.y0079y0079yy0079y() ^ 0xb1dc9475),
                        (char) (hhnhnhh.y00790079y0079y0079y() ^ 0xedb6765a),
                        (char) (hhhhnhh.y0079y0079yy0079y() ^ 0xb1dc9441)));
            }
            if (impl != null) {
                Stub.StubProxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            String descriptor = vbvbbvb.y0079y007900790079yy("",
                    (char) (hnnnhhh.yy0079yyy0079y() ^ 0x526da4f8),
                    (char) (hnhhnhh.yyyy0079y0079y() ^ 0xbad27b54));

            switch (code) {
            // Framework descriptor query; the reply carries the descriptor string and nothing
            // else.
            case INTERFACE_TRANSACTION:
                reply.writeString(descriptor);
                return true;
            case TRANSACTION_getResults:
                // Parcel.enforceInterface throws SecurityException when the caller's token does
                // not match, so getResults is never reached.
                data.enforceInterface(descriptor);
                List<String> inputs = data.createStringArrayList();
                List<String> _result = this.getResults(inputs);
                // The no-exception header is written before the list, matching the proxy's
                // readException then createStringArrayList order.
                reply.writeNoException();
                reply.writeStringList(_result);
                return true;
            default:
                break;
            }
            // Codes other than the two above are left to Binder's own handling.
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Client side used for binders in another process; each call copies the inputs into a
         * Parcel and the reply back into a new list.
         */
        private static class StubProxy implements IInternalService {
            private IBinder remote;
            /**
             * Static, so one fallback is shared by every proxy; it is set only through
             * Stub.setDefaultImpl.
             */
            public static IInternalService sDefaultImpl;

            public StubProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            public String getInterfaceDescriptor() {
                return vbvbbvb.y00790079007900790079yy("",
                        (char) (hhnhnhh.y00790079y0079y0079y() ^ 0xedb67683),
                        (char) (hhnhnhh.y00790079y0079y0079y() ^ 0xedb6762d),
                        (char) (hhhhnhh.y0079y0079yy0079y() ^ 0xb1dc9440));
            }

            @Override
            public List<String> getResults(List<String> inputs)
                    throws RemoteException {
                // Pooled Parcels, recycled in finally even when transact or readException throws,
                // and in the fallback return path.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                List<String> _result = null;
                try {
                    data.writeInterfaceToken(
                            vbvbbvb.y00790079007900790079yy("",
                                    (char) (hnnnhhh.yy0079yyy0079y() ^ 0x526da4f5),
                                    (char) (hnnnhhh.yy0079yyy0079y() ^ 0x526da489),
                                    (char) (hhnhnhh.y00790079y0079y0079y() ^ 0xedb67642)));
                    data.writeStringList(inputs);
                    // Flags 0 makes a blocking two-way call; a false status with a default set
                    // sends the same inputs to that default instead.
                    boolean _status = this.remote.transact(Stub.TRANSACTION_getResults, data, reply, 0);
                    if (_status == false && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getResults(inputs);
                    }
                    // Rethrows an exception written by the service before the list is read; if
                    // none was written, the result list follows.
                    reply.readException();
                    _result = reply.createStringArrayList();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }
        }
    }

    /**
     * Stand-alone implementation with no binder whose getResults returns null for any input.
     */
    class Default implements IInternalService {
        @Override
        public IBinder asBinder() {
            return null;
        }

        @Override
        public List<String> getResults(List<String> inputs) throws RemoteException {
            return null;
        }
    }

    /**
     * Can return null: the Default does, and so does the implementation in InternalService for
     * null or empty inputs.
     */
    List<String> getResults(List<String> inputs)
            throws RemoteException;
}
