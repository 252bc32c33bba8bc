/*
 * Wraps a remote IBinder and its interface descriptor and sends synchronous transactions through
 * it. Callers build a request with obtainRequestParcel or obtainParcelForVariant, which write the
 * descriptor token that the receiving stub checks, then pass the request to one transact method;
 * every transact method recycles the request. The variant field selects a switch branch in several
 * methods, but each branch does the same work.
 */
package app.remote;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class RemoteProxy implements IInterface {

	public final int variant;

	public final IBinder remote;
	public final String interfaceDescriptor;

	public RemoteProxy(IBinder iBinder, String desc, int variant) {
		this.variant = variant;
		this.remote = iBinder;
		this.interfaceDescriptor = desc;
	}

	@Override
	public final IBinder asBinder() {
		final IBinder remote;
		switch (variant) {
			case 0:
				remote = this.remote;
				break;

			case 1:
				remote = this.remote;
				break;

			case 2:
				remote = this.remote;
				break;
			case 3:
				remote = this.remote;
				break;

			case 4:
				remote = this.remote;
				break;

			case 5:
				remote = this.remote;
				break;

			default:
				remote = this.remote;
				break;
		}

		return remote;
	}

	public Parcel obtainRequestParcel() {
		final Parcel obtain = Parcel.obtain();
		obtain.writeInterfaceToken(interfaceDescriptor);
		return obtain;
	}

	/**
	 * Flags 0 make the call synchronous, and readException rethrows any exception the remote side
	 * wrote into the reply. Both parcels are recycled in every case, so data must not be used
	 * afterwards.
	 */
	public void transactVoid(Parcel data, int transactCode) throws RemoteException {
		Parcel reply = Parcel.obtain();
		try {
			remote.transact(transactCode, data, reply, 0);
			reply.readException();
		} finally {
			data.recycle();
			reply.recycle();
		}
	}

	/**
	 * On success the caller owns the returned reply and must recycle it after reading; on
	 * RuntimeException it is recycled here.
	 */
	public Parcel transactForReply(Parcel data, int transactCode) throws RemoteException {
		Parcel reply = Parcel.obtain();
		try {
			remote.transact(transactCode, data, reply, 0);
			reply.readException();
		} catch (RuntimeException e) {
			reply.recycle();
			throw e;
		} finally {
			data.recycle();
		}
		return reply;
	}

	public Parcel transactForReplyChecked(Parcel data, int transactCode) throws RemoteException {
		Parcel obtain = Parcel.obtain();
		try {
			remote.transact(transactCode, data, obtain, 0);
			obtain.readException();
		} catch (RuntimeException e) {
			obtain.recycle();
			throw e;
		} finally {
			data.recycle();
		}
		return obtain;
	}

	public Parcel obtainParcelForVariant() {

		// The branches differ only in their labels, and the default shares case 1.
		switch (variant) {

			default:
			case 1: {
				final Parcel obtain = Parcel.obtain();
				obtain.writeInterfaceToken(interfaceDescriptor);
				return obtain;
			}

			case 2: {
				final Parcel obtain = Parcel.obtain();
				obtain.writeInterfaceToken(interfaceDescriptor);
				return obtain;
			}

			case 3: {
				final Parcel obtain = Parcel.obtain();
				obtain.writeInterfaceToken(interfaceDescriptor);
				return obtain;
			}

		}
	}

	/**
	 * Same steps as transactForReply, but any Throwable, RemoteException included, escapes
	 * undeclared through sneakyThrow, so callers need no throws clause.
	 */
	public Parcel transactForVariant(Parcel data, int transactCode) {
		try {
			switch (variant) {

				default:
				case 1: {
					Parcel reply = Parcel.obtain();
					try {
						remote.transact(transactCode, data, reply, 0);
						reply.readException();
					} catch (RuntimeException e) {
						reply.recycle();
						throw e;
					} finally {
						data.recycle();
					}
					return reply;
				}

				case 2: {
					Parcel reply = Parcel.obtain();
					try {
						remote.transact(transactCode, data, reply, 0);
						reply.readException();
					} catch (RuntimeException e) {
						reply.recycle();
						throw e;
					} finally {
						data.recycle();
					}
					return reply;
				}

				case 5: {
					Parcel reply = Parcel.obtain();
					try {
						remote.transact(transactCode, data, reply, 0);
						reply.readException();
					} catch (RuntimeException e) {
						reply.recycle();
						throw e;
					} finally {
						data.recycle();
					}
					return reply;
				}

			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	public void transactVoidSafe(Parcel data, int transactCode) {
		try {
			Parcel reply = Parcel.obtain();
			try {
				remote.transact(transactCode, data, reply, 0);
				reply.readException();
			} finally {
				data.recycle();
				reply.recycle();
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * This is the void form that NativeStub calls; the undeclared RemoteException it can throw is
	 * why callers there keep a catch for it.
	 */
	public void transactVoidForVariant(Parcel data, int transactCode) {
		try {
			switch (variant) {

				default:
				case 1: {
					Parcel reply = Parcel.obtain();
					try {
						remote.transact(transactCode, data, reply, 0);
						reply.readException();
					} finally {
						data.recycle();
						reply.recycle();
					}
					return;
				}

				case 3: {
					Parcel obtain = Parcel.obtain();
					try {
						remote.transact(transactCode, data, obtain, 0);
						obtain.readException();
					} finally {
						data.recycle();
						obtain.recycle();
					}
					return;
				}

			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows checked exceptions (e.g. RemoteException) without declaring them
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased at run time, so the original throwable propagates unchanged; the
		// RuntimeException return type only lets callers write throw sneakyThrow(...), which ends
		// the path for the compiler.
		throw (T) thrown;
	}

}
