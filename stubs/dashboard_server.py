#!/usr/bin/env python3
"""A stand-in for the app's dashboard server, which can't be had here.

It answers the app's Dashboard call (POST /dashboard, a JSON body with username and token) from
accounts.json beside it: status false for an unknown username or a wrong token, else the app-wide
dashboard with that account's own fields. Any GET of a .png answers with slide.png, the banner
image that the slider links name. Start it with: python3 stubs/dashboard_server.py [port]
"""
import json
import os
import sys
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer

HERE = os.path.dirname(os.path.abspath(__file__))


def dashboard_for(username, token):
    with open(os.path.join(HERE, "accounts.json")) as f:
        data = json.load(f)
    account = data["accounts"].get(username)
    if account is None or account["token"] != token:
        return {"status": False}
    answer = dict(data["dashboard"], status=True)
    answer.update((key, value) for key, value in account.items() if key != "token")
    return answer


class Handler(BaseHTTPRequestHandler):
    def do_POST(self):
        if self.path != "/dashboard":
            return self.send_error(404)
        posted = json.loads(self.rfile.read(int(self.headers.get("Content-Length", 0))) or b"{}")
        self.answer("application/json", json.dumps(dashboard_for(posted.get("username"), posted.get("token"))).encode())

    def do_GET(self):
        if not self.path.endswith(".png"):
            return self.send_error(404)
        with open(os.path.join(HERE, "slide.png"), "rb") as f:
            self.answer("image/png", f.read())

    def answer(self, content_type, body):
        self.send_response(200)
        self.send_header("Content-Type", content_type)
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)


if __name__ == "__main__":
    port = int(sys.argv[1]) if len(sys.argv) > 1 else 8089
    print("dashboard stand-in on http://localhost:%d/" % port)
    ThreadingHTTPServer(("localhost", port), Handler).serve_forever()
