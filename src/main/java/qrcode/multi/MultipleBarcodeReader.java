package qrcode.multi;

import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;

import java.util.Map;

import scan.BinaryImage;
import scan.ScanResult;

/**
 * Reader for several codes in one image; NotFoundException is its only checked failure.
 */
public interface MultipleBarcodeReader {
  ScanResult[] decodeMultiple(BinaryImage image) throws NotFoundException;

  ScanResult[] decodeMultiple(BinaryImage image, Map<DecodeHintType, ?> hints) throws NotFoundException;
}
