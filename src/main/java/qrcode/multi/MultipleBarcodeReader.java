/*
 * Reader contract that returns all barcodes found in one image, with or without decode hints, and
 * signals that none were found through NotFoundException.
 */
package qrcode.multi;

import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;

import java.util.Map;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.Result;

public interface MultipleBarcodeReader {
  Result[] decodeMultiple(BinaryBitmap image) throws NotFoundException;

  Result[] decodeMultiple(BinaryBitmap image, Map<DecodeHintType, ?> hints) throws NotFoundException;
}
