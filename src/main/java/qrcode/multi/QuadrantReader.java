package qrcode.multi;

import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;

import java.util.Map;

import scan.BinaryImage;
import scan.ImageReader;
import scan.ScanPoint;
import scan.ScanResult;

/**
 * Runs the delegate on the four quadrants in turn, then on a centred half-size region, and returns
 * the first code found.
 */
public final class QuadrantReader implements ImageReader {
  public final ImageReader delegate;

  public QuadrantReader(ImageReader delegate) {
    this.delegate = delegate;
  }

  @Override
  public ScanResult decode(BinaryImage image) throws NotFoundException, ChecksumException, FormatException {
    return decode(image, null);
  }

  @Override
  public void reset() {
    delegate.reset();
  }

  @Override
  public ScanResult decode(BinaryImage image, Map<DecodeHintType, ?> map) throws NotFoundException, ChecksumException, FormatException {
    final int width = image.getWidth();
    final int height = image.getHeight();
    // Integer division drops an odd pixel: for width 101, halfWidth is 50 and the right-hand crops
    // span columns 50 to 99.
    final int halfWidth = width / 2;
    final int halfHeight = height / 2;

    // The top-left quadrant needs no offset, so its result is returned as decoded.
    try {
      // Only NotFoundException moves on to the next region; checksum and format errors end the
      // whole search.
      return delegate.decode(image.crop(0, 0, halfWidth, halfHeight), map);
    } catch (NotFoundException ignored) {
      // fall through to the remaining quadrants
    }

    // Order tried is top-right, bottom-left, bottom-right; each pair is the crop's x and y origin.
    int[][] offsets = new int[][]{
        new int[]{halfWidth, 0}, new int[]{0, halfHeight}, new int[]{halfWidth, halfHeight}
    };

    for (int[] offset : offsets) {
      try {
        BinaryImage part = image.crop(offset[0], offset[1], halfWidth, halfHeight);
        ScanResult result = delegate.decode(part, map);
        // Points come back relative to the crop, so they are moved into full-image coordinates.
        shiftPoints(result.getPoints(), offset[0], offset[1]);
        return result;
      } catch (NotFoundException ignored) {
        continue;
      }
    }

    // Last attempt: a half-size region centred in the image.
    final int quarterWidth = halfWidth / 2;
    final int quarterHeight = halfHeight / 2;
    // For width 200, halfWidth is 100 and quarterWidth 50, so the crop covers columns 50 to 149.
    BinaryImage center = image.crop(quarterWidth, quarterHeight, halfWidth, halfHeight);
    // Nothing catches here, so any failure on this last region reaches the caller.
    ScanResult result = delegate.decode(center, map);
    shiftPoints(result.getPoints(), quarterWidth, quarterHeight);
    return result;
  }

  /**
   * Replaces the array's entries in place; a null array is ignored, but each entry must be
   * non-null.
   */
  public static void shiftPoints(ScanPoint[] points, int dx, int dy) {
    if (points == null) {
      return;
    }
    for (int i = 0; i < points.length; i++) {
      ScanPoint point = points[i];
      points[i] = new ScanPoint(point.getX() + dx, point.getY() + dy);
    }
  }
}
