/*
 * Loads the image bytes for a core request, either from an in-memory converter or by reading the
 * request's URI with UriBytesReader. loadBytes is the blocking path. loadBytesAsync runs that same
 * path as a ListenableCallableTask on the executor from PermissionCallbackHandler and always hands
 * the outcome to the request through RequestUtil.deliverResponse.
 */
package com.esri.arcgisruntime.internal.symbology;

import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.internal.concurrent.ExceptionConverter;
import com.esri.arcgisruntime.internal.concurrent.ListenableCallableTask;
import com.esri.arcgisruntime.internal.concurrent.PermissionCallbackHandler;
import com.esri.arcgisruntime.internal.jni.CoreRequest;
import com.esri.arcgisruntime.internal.convert2.UriBytesReader;
import com.esri.arcgisruntime.internal.request.RequestUtil;

import java.io.IOException;
import java.util.concurrent.Callable;

public final class ImageBytesLoader
{
	private CoreRequest mCoreRequest;
	private ImageToRawByteConverter mImageToRawByteConverter;

	public ImageBytesLoader(CoreRequest coreRequest, ImageToRawByteConverter imageToRawByteConverter)
	{
		mCoreRequest = coreRequest;
		mImageToRawByteConverter = imageToRawByteConverter;
	}

	/**
	 * The converter is used only when it is non-null and the URI starts with "raw"; any other URI,
	 * including a "raw" one with no converter, goes to UriBytesReader.
	 */
	public byte[] loadBytes() throws IOException
	{
		// in-memory images are addressed by a "raw" URI and come from the converter
		if ((mImageToRawByteConverter != null) && (mCoreRequest.getUri().startsWith("raw")))
		{
			return mImageToRawByteConverter.convert();
		}

		return UriBytesReader.read(mCoreRequest.getUri());
	}

	public ListenableFuture<byte[]> loadBytesAsync()
	{
		ListenableCallableTask<byte[]> future = new ListenableCallableTask<byte[]>(new Callable<byte[]>()
		{
			// Exceptions are not rethrown here: they are converted and delivered to the request
			// alongside null bytes, so the future itself completes with null instead of failing.
			private byte[] loadAndDeliver()
			{

				byte[] bytes = null;
				Throwable throwable = null;
				try
				{
					bytes = loadBytes();
				}
				catch (Exception exception)
				{
					throwable = ExceptionConverter.convert(exception);
				}
				// Runs on both the success and the failure path, so the core request always gets a
				// response from this task.
				RequestUtil.deliverResponse(mCoreRequest, bytes, throwable);
				return bytes;
			}

			@Override
			public byte[] call()
					throws Exception
			{
				return loadAndDeliver();
			}
		});

		// The task is started before it is returned, so the caller receives a future that is
		// already running.
		PermissionCallbackHandler.getExecutor().execute(future);
		return future;
	}
}
